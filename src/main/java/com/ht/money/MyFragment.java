/*
 * Builds the profile tab: a fixed four-entry menu list and a membership area that shows either an
 * "open membership" entry or member info. Each time the fragment resumes, it asks the server about
 * membership if the user is logged in, and shows the open entry when logged out or when the
 * request fails. Taps on a row's cl_content view reach FaqClickListener, which picks an action
 * first by actionType and then by title. Entries that need a login put LoginDialog in front of
 * their action.
 */
package com.ht.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.collect.Lists;
import com.ht.money.api.ApiClient;
import com.ht.money.api.MemberApi;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentMyBinding;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.view.dialog.LoginDialog;
import com.ht.money.view.dialog.WithdrawDialog;
import com.ht.money.view.itemdecoration.SpaceItemDecroation;
import com.ht.money.widget.PageRefresh;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment implements PageRefresh {

    private FragmentMyBinding binding;
    private FaqAdapter faqAdapter;
    /**
     * FaqClickListener matches entries by their title strings, so renaming a title here means
     * changing it there too.
     */
    private List<UserApi.Faq> dataList;

    public MyFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeStatusBar();

        // Only the feedback entry carries actionType 0 and a web address. The others are told
        // apart by title in FaqClickListener.
        dataList = Lists.newArrayList(
                new UserApi.Faq("账号", R.mipmap.icon_my_head),
                new UserApi.Faq("提现", R.mipmap.icon_withdraw),
                new UserApi.Faq("问题反馈", R.mipmap.icon_help_2, 0, "https://support.qq.com/products/YOUR_PRODUCT_ID"),
                new UserApi.Faq("设置", R.mipmap.icon_setting)
        );

        // 开通会员
        binding.clOpenMember.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberPriceActivity.class));
        });

        faqAdapter = new FaqAdapter(dataList);
        // A white footer, 30 dp tall, adds blank space after the last row.
        FrameLayout footerView = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(30)
        );
        footerView.setLayoutParams(layoutParams);
        footerView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        faqAdapter.addFooterView(footerView);

        // 分割线
        SpaceItemDecroation spaceItemDecroation = new SpaceItemDecroation(getContext(), LinearLayoutManager.VERTICAL);
        spaceItemDecroation.dpToPx(20);
        binding.rcvMy.addItemDecoration(spaceItemDecroation);
        binding.rcvMy.setAdapter(faqAdapter);
        // Only the cl_content child is registered, so taps elsewhere on a row do not reach
        // FaqClickListener.
        faqAdapter.addChildClickViewIds(R.id.cl_content);
        faqAdapter.setOnItemChildClickListener(new FaqClickListener());
    }

    /**
     * Runs on every return to this tab, so a membership bought in MemberPriceActivity shows once
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        getMemberInfo();
    }

    public void changeStatusBar() {
        StatusBarUtils.setLightMode(getActivity());
        StatusBarUtils.setTransparentForImageView(getActivity(), binding.viewStatusBar);
    }

    /**
     * A failed request is treated the same as having no membership.
     */
    private void getMemberInfo() {
        if (MMKVUtils.isLogin()) {
            ApiClient.getInstance().getApi(MemberApi.class).getMemberInfo().enqueue(new Callback<Res<MemberApi.Member>>() {
                @Override
                public void onResponse(Call<Res<MemberApi.Member>> call, Response<Res<MemberApi.Member>> response) {
                    if (response.body().getData().hasMember) {
                        showMemberInfo();
                    } else {
                        hideMemberInfo();
                    }
                }

                @Override
                public void onFailure(Call<Res<MemberApi.Member>> call, Throwable t) {
                    hideMemberInfo();
                }
            });
        } else {
            hideMemberInfo();
        }
    }

    /**
     * This method and hideMemberInfo always switch the two areas together, so exactly one of them
     * is visible.
     */
    private void showMemberInfo() {
        binding.clOpenMember.setVisibility(View.GONE);
        binding.clMemberInfo.setVisibility(View.VISIBLE);
    }

    private void hideMemberInfo() {
        binding.clOpenMember.setVisibility(View.VISIBLE);
        binding.clMemberInfo.setVisibility(View.GONE);
    }

    private void goToProfile() {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Opens ProfileActivity. It is reached only from the login callback of the withdraw entry; a
     * user who is already logged in gets WithdrawDialog instead.
     */
    private void goToWithDraw() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * The address travels as an extra keyed by Intent.ACTION_VIEW, the same key
     * MemberPriceActivity uses when opening WebActivity.
     */
    private void goToWebView(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    /**
     * Binds each row's title and icon resource, and nothing else.
     */
    private class FaqAdapter extends BaseQuickAdapter<UserApi.Faq, BaseViewHolder> {

        public FaqAdapter(List<UserApi.Faq> list) {
            super(R.layout.item_my, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UserApi.Faq item) {
            helper.setText(R.id.tv_item_name, item.title);
            helper.setImageResource(R.id.img_item, item.iconId);
        }
    }

    private class FaqClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Positions outside the data list come back as null and the tap is ignored.
            UserApi.Faq item = faqAdapter.getItemOrNull(position);
            if (item == null) {
                return;
            }

            // actionType 0: open the action URL in the web page
            if (item.actionType == 0) {
                // Feedback needs a login. A logged-out user gets LoginDialog, and the page opens
                // from its callback, which ignores the value passed in.
                if (item.title.equals("问题反馈")) {
                    if (MMKVUtils.isLogin()) {
                        goToWebView(item.action);
                    } else {
                        new XPopup.Builder(getContext())
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(new LoginDialog(getContext(), o -> {
                                    goToWebView(item.action);
                                }))
                                .show();
                    }
                } else {
                    goToWebView(item.action);
                }
            } else {
                // Settings opens without a login check, while account and withdraw go through
                // LoginDialog first when the user is logged out. A title matching none of these
                // three does nothing.
                if (item.title.equals("设置")) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                } else if (item.title.equals("账号")) {
                    if (MMKVUtils.isLogin()) {
                        goToProfile();
                    } else {
                        new XPopup.Builder(getContext())
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(new LoginDialog(getContext(), o -> {
                                    goToProfile();
                                }))
                                .show();
                    }
                }  else if (item.title.equals("提现")) {
                    if (MMKVUtils.isLogin()) {
                        new XPopup.Builder(getContext())
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(new WithdrawDialog(getContext()))
                                .show();
                    } else {
                        new XPopup.Builder(getContext())
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(new LoginDialog(getContext(), o -> {
                                    goToWithDraw();
                                }))
                                .show();
                    }
                }
            }
        }
    }
}
