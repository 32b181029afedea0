/*
 * Binds the fragment_vlog_feeds layout, whose root is a BlockAcsView, to two FrameLayout fields.
 * inflate delegates to bind, and bind throws naming the first id it cannot find.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.BlockAcsView;

public final class FragmentVlogFeedsBinding implements ViewBinding {
  /**
   * bind casts the given view to BlockAcsView, so the layout's root must be that type, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final BlockAcsView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  private FragmentVlogFeedsBinding(@NonNull BlockAcsView rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout drawStyle1Frame2) {
    this.rootView = rootView;
    this.container = container;
    this.drawStyle1Frame2 = drawStyle1Frame2;
  }

  @Override
  @NonNull
  public BlockAcsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVlogFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVlogFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent, while
    // parent still supplies LayoutParams. When attachToParent is true, a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.fragment_vlog_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVlogFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null lookup. Only when both views are found does control reach the
    // return.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new FragmentVlogFeedsBinding((BlockAcsView) rootView, container, drawStyle1Frame2);
    }
    // The id holds whichever lookup failed last, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
