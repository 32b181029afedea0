/*
 * Binds the twelve required child views of the dialog_unlock_drama layout to typed fields,
 * including a LottieAnimationView, a CardView and a ShapeTextView. inflate creates the hierarchy
 * and hands its root to bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first missing ID, so only a full set reaches the private
 * constructor. The root itself must be a ConstraintLayout and is what getRoot returns.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;

/**
 * Unlike the two red-packet bindings, no public field here refers back to the root; each one is a
 * child found by ID.
 */
public final class DialogUnlockDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final CardView imgCoverBox;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgRedBg;

  @NonNull
  public final ShapeTextView tvBt;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogUnlockDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull LottieAnimationView imgAnimate,
      @NonNull ImageView imgBg, @NonNull ImageView imgCover, @NonNull CardView imgCoverBox,
      @NonNull ImageView imgDialogClose, @NonNull ImageView imgRedBg, @NonNull ShapeTextView tvBt,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDialogClose,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgAnimate = imgAnimate;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgCoverBox = imgCoverBox;
    this.imgDialogClose = imgDialogClose;
    this.imgRedBg = imgRedBg;
    this.tvBt = tvBt;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root's own layout_ attributes are not turned into layout
   * params, and the caller must add the view.
   */
  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for binding.
    View root = inflater.inflate(R.layout.dialog_unlock_drama, parent, false);
    // Requires a non-null parent when true; otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockDramaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. Example: a missing tv_bt
    // leaves id as R.id.tv_bt, and the text views after it are not searched.
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_animate;
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_cover_box;
      CardView imgCoverBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverBox == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_red_bg;
      ImageView imgRedBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      // ShapeTextView is the declared type, so a view of another class under this ID fails the
      // implicit cast with ClassCastException.
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_close;
      TextView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups passed, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogUnlockDramaBinding((ConstraintLayout) rootView, clDialogContent, imgAnimate,
          imgBg, imgCover, imgCoverBox, imgDialogClose, imgRedBg, tvBt, tvDesc1, tvDesc2,
          tvDialogClose, tvDialogTitle);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
