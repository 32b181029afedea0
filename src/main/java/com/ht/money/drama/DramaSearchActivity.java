/*
 * Runs a drama search screen. A query is typed in the box and confirmed with the keyboard's search
 * action or the go button, then sent to the DJX SDK, and the results fill a paged list. search()
 * decides whether a new query starts, and requestSearch() sends one page request.
 * SearchDramaCallback then fills the adapter and moves the shared page counter forward. The
 * searchDramaCallback field marks which query's answers are still wanted, and tapping a result
 * opens DramaDetailActivity.
 */
package com.ht.money.drama;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.collect.Lists;
import com.ht.money.BaseActivity;
import com.ht.money.R;
import com.ht.money.databinding.ActivityDramaSearchBinding;
import com.ht.money.databinding.ViewSearchStatusBinding;
import com.ht.money.drama.adaptor.DramaSearchAdapter;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.utils.KeyboardUtil;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;

import java.util.List;

public class DramaSearchActivity extends BaseActivity {

    /**
     * Next page number to request, starting at 1. It is reset to 1 for each new query and goes up
     * only after a full page arrives.
     */
    private int page = 1;
    /**
     * Number of items asked for in each request; a response shorter than this is treated as the
     * last page.
     */
    private final int pageSize = 20;

    private ActivityDramaSearchBinding binding;
    private ViewSearchStatusBinding statusBinding;
    private RecyclerView dramas;
    private DramaSearchAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private SearchDramaCallback searchDramaCallback;
    /**
     * Text of the last search() call, even an empty one. Repeating the same text is ignored, and
     * load-more reuses this value as the query.
     */
    private String lastSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDramaSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));

        binding.searchTextView.addTextChangedListener(new SearchTextWatcher());
        binding.searchTextView.setOnEditorActionListener(this::onInputAction);
        binding.searchGoBtn.setOnClickListener(view -> search());
        binding.back.setOnClickListener(this::goBack);
        adapter = new DramaSearchAdapter(null);

        statusBinding = ViewSearchStatusBinding.inflate(getLayoutInflater());
        // The status view is the list's empty view, so tips set through searchTip() show only
        // while the list has no items.
        adapter.setEmptyView(statusBinding.getRoot());
        adapter.addChildClickViewIds(R.id.addFollow);
        adapter.setOnItemChildClickListener(new SearchItemChildClickListener());
        adapter.setOnItemClickListener(new SearchItemClickListener());

        dramas = findViewById(R.id.darams);
        linearLayoutManager = new LinearLayoutManager(this);
        dramas.setLayoutManager(linearLayoutManager);
        dramas.setAdapter(adapter);

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.setFooterWithEmptyEnable(true);
        adapter.setHeaderWithEmptyEnable(true);
        // With this off, a first page that does not fill the screen does not trigger an automatic
        // extra load.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Reaching the end of the list requests the next page for the last submitted text, using
        // whatever page value the callback left.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestSearch(lastSearchText);
        });

        // 显示软键盘
        binding.searchTextView.postDelayed(new ShowInput(), 500);

    }

    /**
     * Makes the search box focusable, focuses it and asks the input method manager to show the
     * soft keyboard with SHOW_IMPLICIT.
     */
    public class ShowInput implements Runnable {

        @Override
        public void run() {
            binding.searchTextView.setFocusable(true);
            binding.searchTextView.setFocusableInTouchMode(true);
            binding.searchTextView.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(binding.searchTextView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns true only for the IME search action, which consumes it and runs search(); other
     * actions return false and keep their default handling.
     */
    public boolean onInputAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        String text = binding.searchTextView.getText().toString();

        // An empty box sends no request; it clears the list and shows a prompt both as a toast and
        // in the empty view.
        if (text.length() > 0) {

            // Submitting the same text twice in a row sends no request, so the current results and
            // paging stay as they are.
            if (!TextUtils.equals(text, lastSearchText)) {
                KeyboardUtil.hideSoftInput(binding.searchTextView);
                searchTip("正在搜索中...");
                // Reset before the request so the callback treats the response as page 1 and
                // replaces the old list. A new callback leaves the previous query's answers unused.
                page = 1;
                searchDramaCallback = null;
                requestSearch(text);
            }
        } else {
            ToastUtil.show(this, "请输入关键字搜索");
            searchTip("请输入关键字搜索短剧");
            adapter.setList(null);
        }

        // Stored even when empty, so typing the previous query again after clearing the box counts
        // as a new search.
        lastSearchText = text;
    }

    /**
     * All three callbacks are empty, so typing alone never starts a search.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private void searchTip(String tip) {
        statusBinding.tvStatus.setText(tip);
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * One callback is created lazily for each new query and reused for its pages. It reads the
     * shared page field when the response arrives.
     */
    private void requestSearch(String text) {
        if (searchDramaCallback == null) {
            searchDramaCallback = new SearchDramaCallback();
        }
        // Page and size are read from the fields at call time, so a load-more call asks for the
        // page the previous success moved to.
        DJXSdk.service().searchDrama(text, true, page, pageSize, searchDramaCallback);
    }

    public class SearchDramaCallback implements IDJXService.IDJXCallback<List<? extends DJXDrama>> {

        @Override
        public void onSuccess(List<? extends DJXDrama> dramList, DJXOthers djxOthers) {
            // An answer for a query other than the last one submitted is dropped.
            if (this != searchDramaCallback) {
                return;
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            // On page 1 the old results are cleared before adding, so a new query replaces the
            // list; later pages append to it.
            if (page == 1) {
                adapter.setList(null);
            }
            List<DramaItem> list = Lists.newArrayList();
            for (DJXDrama drama : dramList) {
                list.add(new DramaItem(drama));
            }
            adapter.addData(list);

            // Example with pageSize 20: 20 items move page from 1 to 2, so the next load asks for
            // page 2, while 13 items or none end load-more. An empty page sets the not-found tip,
            // which is seen only if the list is empty.
            if (dramList.isEmpty() || dramList.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
                if (dramList.isEmpty()) {
                    searchTip("没有找到你搜索的短剧");
                }
            } else {
                page++;
            }
        }

        @Override
        public void onError(DJXError djxError) {
            if (this != searchDramaCallback) {
                return;
            }
            // A failed first page shows the not-found tip. Any failure marks the load-more footer
            // as failed and leaves page unchanged, so the next load asks for the same page.
            adapter.getLoadMoreModule().loadMoreComplete();
            if (page == 1) {
                searchTip("没有找到你搜索的短剧");
            }
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public class SearchItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The parameter named adapter hides the field, so the field is read through the outer
            // instance to get a typed DramaItem. Null items and items with itemFilling set are
            // ignored.
            DramaItem item = DramaSearchActivity.this.adapter.getItemOrNull(position);
            if (item != null && !item.itemFilling) {
                // Passes the item, the DEFAULT entry point name and the item's pos as extras;
                // overridePendingTransition(0, 0) removes the switch animation.
                Intent intent = new Intent(DramaSearchActivity.this, DramaDetailActivity.class);
                intent.putExtra("drama", item);
                intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT.name());
                intent.putExtra("pos", item.pos);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
    }

    public class SearchItemChildClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Only the addFollow child view registered in onCreate reacts, and it only shows a
            // toast.
            if (view.getId() == R.id.addFollow) {
                ToastUtil.show(DramaSearchActivity.this, "追剧");
            }
        }
    }
}
