/*
 * Hosts a content-SDK draw feed as a child fragment. The widget is created once the view exists
 * and its fragment is placed in the layout's container. After that, this fragment's pause,
 * hidden-state changes and refresh calls are passed on to the widget.
 */
package com.ht.money.vlog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.ht.money.R;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentVlogFeedsBinding;
import com.ht.money.widget.PageRefresh;

/**
 * 小视频: the short-video feed shown as the first tab when hideDrama is set, on the DP content
 * SDK's draw widget (DP is the SDK EntryActivity starts in that mode).
 */
public class VlogFeedsFragment extends BaseFragment implements PageRefresh {
    private IDPWidget mIDPWidget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return FragmentVlogFeedsBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIDPWidget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
        // commitAllowingStateLoss lets the transaction run even after the state has been saved, at
        // the price of losing the change if that state is later restored.
        getChildFragmentManager().beginTransaction().replace(R.id.container, mIDPWidget.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a parent does not change its children's hidden state, so the feed
        // learns of tab switches only through this call.
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void refresh() {
        // The widget stays null until onViewCreated has run, so an earlier refresh does nothing.
        if (mIDPWidget != null) {
            mIDPWidget.refresh();
        }
    }
}
