/*
 * Shows the user's drama watch history from the DJX SDK as a paged list, and opens a drama's
 * detail screen when a row is tapped. onViewCreated wires up the adapter, its load-more module and
 * the listeners, then calls refresh, which asks the SDK for page one through requestHistory. Each
 * HistoryCallback answer adds rows through the adapter and then either advances page or ends
 * loading more. Reaching the end of the list makes the load-more listener request the next page
 * with the same callback, and showing the fragment again after it was hidden reloads from page
 * one.
 */
package com.ht.money.drama;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.collect.Lists;
import com.ht.money.R;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentDramaHistoryBinding;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.widget.PageRefresh;

import java.util.ArrayList;
import java.util.List;

public class DramaHistoryFragment extends BaseFragment implements PageRefresh {

	private FragmentDramaHistoryBinding binding;
	private HistoryAdapter adapter;
	private HistoryCallback historyCallback;

	/**
	 * The next page number to request. It starts at 1 and grows only after a full page arrives.
	 */
	private int page = 1;
	/**
	 * A page with fewer rows than this is taken as the last one.
	 */
	private int pageSize = 20;
	private List<DramaItem> historyDataList = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = FragmentDramaHistoryBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		adapter = new HistoryAdapter(historyDataList);
		binding.logs.setAdapter(adapter);
		binding.logs.addOnScrollListener(new HistoryScrollListener());
		adapter.getLoadMoreModule().setEnableLoadMore(true);
		adapter.setFooterWithEmptyEnable(true);
		adapter.setHeaderWithEmptyEnable(true);
		// Load-more does not fire while the rows of the first page don't fill the screen.
		adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new HistoryLoadMoreListener());
		adapter.setOnItemClickListener(new HistoryItemClickListener());
		// This view is shown while the adapter holds no rows. Header and footer stay visible with
		// it because of the two settings above.
		adapter.setEmptyView(R.layout.view_history_empty);
		historyCallback = new HistoryCallback();
		refresh();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown again, the list reloads from page one.
		if (!hidden) {
			this.refresh();
		}
	}

	@Override
	public void refresh() {
		// Resetting to 1 makes the callback clear the old rows before adding new ones. A new
		// callback leaves the answers to earlier requests unused.
		page = 1;
		historyCallback = new HistoryCallback();
		this.requestHistory();
	}

	private void requestHistory() {
		DJXSdk.service().getDramaHistory(page, pageSize, historyCallback);
	}

	public class HistoryCallback implements IDJXService.IDJXCallback<List<? extends DJXDrama>> {

		@Override
		public void onSuccess(List<? extends DJXDrama> dramas, DJXOthers others) {
			// An answer to a request made before the last refresh is dropped.
			if (this != historyCallback) {
				return;
			}
			// The pending load is marked finished before the rows change.
			adapter.getLoadMoreModule().loadMoreComplete();
			if (page == 1) {
				historyDataList.clear();
				binding.logs.scrollToPosition(0);
			}
			List<DramaItem> items = Lists.newArrayList();
			for (DJXDrama drama : dramas) {
				items.add(new DramaItem(drama));
			}
			adapter.addData(items);
			// With pageSize 20, a page of 20 moves page from 1 to 2 for the next load. A page of 7
			// ends loading more and leaves page unchanged.
			if (dramas.isEmpty() || dramas.size() < pageSize) {
				adapter.getLoadMoreModule().loadMoreEnd();
			} else {
				page++;
			}
		}

		@Override
		public void onError(DJXError error) {
			if (this != historyCallback) {
				return;
			}
			adapter.getLoadMoreModule().loadMoreComplete();
			// page is not advanced, so a later load-more asks for the same page again.
			adapter.getLoadMoreModule().loadMoreFail();
		}
	}

	public class HistoryScrollListener extends RecyclerView.OnScrollListener {

	}

	public class HistoryLoadMoreListener implements OnLoadMoreListener {
		@Override
		public void onLoadMore() {
			// Uses the current historyCallback and page, so after a refresh the next page follows
			// the new first page.
			requestHistory();
		}
	}

	public class HistoryItemClickListener implements OnItemClickListener {
		@Override
		public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
			// Reads the row from the fragment's own typed adapter, not from the wildcard-typed
			// parameter.
			DramaItem item = DramaHistoryFragment.this.adapter.getItem(position);
			Intent intent = new Intent(getActivity(), DramaDetailActivity.class);
			intent.putExtra("drama", item);
			intent.putExtra("pos", item.pos);
			// The entry source is passed as the enum's name string.
			intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY.name());
			getActivity().startActivity(intent);
			// With no enter or exit animation, the detail screen appears without a transition.
			getActivity().overridePendingTransition(0, 0);
		}
	}

	/**
	 * Binds each DramaItem to drama_history_item. Implementing LoadMoreModule gives it the
	 * load-more module that getLoadMoreModule in onViewCreated uses.
	 */
	public final class HistoryAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> implements LoadMoreModule {

		public HistoryAdapter(List<DramaItem> list) {
			super(R.layout.drama_history_item, list);
		}

		@NonNull
		@Override
		public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
			return new BaseLoadMoreModule(baseQuickAdapter);
		}

		@Override
		public void convert(BaseViewHolder holder, DramaItem item) {
			holder.setText(R.id.title, item.title);
			// Status 0 shows "finished, N episodes in total"; any other status shows "updated to
			// episode N".
			if (item.status == 0) {
				holder.setText(R.id.desc, "已完结共" + item.totalOfEpisodes + "集");
			} else {
				holder.setText(R.id.desc, "更新至" + item.totalOfEpisodes + "集");
			}
			holder.setText(R.id.lastPos, "");
			// Replaces the blank set just above with "watched up to episode pos".
			holder.setText(R.id.lastPos, "观看到第" + item.pos + "集");
			Glide.with(getContext()).load(item.coverImgUrl).into((ImageView) holder.getView(R.id.cover));
		}

	}

}
