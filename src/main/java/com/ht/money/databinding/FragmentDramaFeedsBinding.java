/*
 * Binds the fragment_drama_feeds layout, whose root is a BlockAcsView, to typed fields for its
 * container frame, its RewardCoverView cover and its tv_icp_no text. inflate builds the view tree
 * and hands it to bind, which looks each child up by id in a fixed order and throws on the first
 * one that is missing.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.BlockAcsView;
import com.ht.money.view.RewardCoverView;

public final class FragmentDramaFeedsBinding implements ViewBinding {
  @NonNull
  private final BlockAcsView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RewardCoverView cover;

  @NonNull
  public final TextView tvIcpNo;

  private FragmentDramaFeedsBinding(@NonNull BlockAcsView rootView, @NonNull FrameLayout container,
      @NonNull RewardCoverView cover, @NonNull TextView tvIcpNo) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.tvIcpNo = tvIcpNo;
  }

  @Override
  @NonNull
  public BlockAcsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind needs. The addView below attaches it when asked, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drama_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves the first
    // missing id for the message below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      RewardCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_icp_no;
      TextView tvIcpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpNo == null) {
        break missingId;
      }

      // This cast holds only while the layout's root is a BlockAcsView; any other root throws
      // ClassCastException here.
      return new FragmentDramaFeedsBinding((BlockAcsView) rootView, container, cover, tvIcpNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
