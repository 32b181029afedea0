/*
 * Binds the rewarded_video_flag layout to typed view fields, so callers can reach its close
 * button, tip text, red image and background without repeated lookups. Callers either inflate the
 * layout, which hands the new tree to bind, or call bind on a tree they already hold. bind
 * resolves every required child and fails fast if any is absent.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeLinearLayout;

public final class RewardedVideoFlagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same view object as rootView, because bind casts the root itself into this field
   * rather than looking it up by id.
   */
  @NonNull
  public final FrameLayout flCloseContentTgAd;

  @NonNull
  public final ImageView forceCloseAd;

  @NonNull
  public final TextView forceCloseAdFloatTips;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ShapeLinearLayout llRedBg;

  private RewardedVideoFlagBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloseContentTgAd, @NonNull ImageView forceCloseAd,
      @NonNull TextView forceCloseAdFloatTips, @NonNull ImageView imgRed,
      @NonNull ShapeLinearLayout llRedBg) {
    this.rootView = rootView;
    this.flCloseContentTgAd = flCloseContentTgAd;
    this.forceCloseAd = forceCloseAd;
    this.forceCloseAdFloatTips = forceCloseAdFloatTips;
    this.imgRed = imgRed;
    this.llRedBg = llRedBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedVideoFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params and addView below does the attaching. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rewarded_video_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedVideoFlagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to the
    // missing view's id, so the code after the block can name that view in the error.
    missingId: {
      // The root must be a FrameLayout, or this cast throws a ClassCastException before any lookup
      // runs.
      FrameLayout flCloseContentTgAd = (FrameLayout) rootView;

      id = R.id.force_close_ad;
      ImageView forceCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (forceCloseAd == null) {
        break missingId;
      }

      id = R.id.force_close_ad_float_tips;
      TextView forceCloseAdFloatTips = ViewBindings.findChildViewById(rootView, id);
      if (forceCloseAdFloatTips == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.ll_red_bg;
      ShapeLinearLayout llRedBg = ViewBindings.findChildViewById(rootView, id);
      if (llRedBg == null) {
        break missingId;
      }

      return new RewardedVideoFlagBinding((FrameLayout) rootView, flCloseContentTgAd, forceCloseAd,
          forceCloseAdFloatTips, imgRed, llRedBg);
    }
    // getResourceName turns the numeric id into its qualified resource name ending in id/img_red,
    // for example, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
