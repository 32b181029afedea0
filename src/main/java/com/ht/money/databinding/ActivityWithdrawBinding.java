/*
 * Binds the activity_withdraw layout to typed fields: a ConstraintLayout root, three LoadImageView
 * instances, a RecyclerView, a ShapeTextView, four plain text views and a bare view. As in the
 * other bindings, both inflate overloads lead to bind. bind checks ten ids under the root and
 * either returns a fully populated instance or throws with the first id it could not find. No
 * state is shared between instances. Each call to bind creates a new object that only holds
 * references to views that already exist in the tree.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;
import com.ht.money.view.image.LoadImageView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the project's own LoadImageView type. The view in the layout under img_back must
   * be that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadImageView imgBack;

  @NonNull
  public final LoadImageView imgBt;

  @NonNull
  public final LoadImageView imgFingerClickGuide;

  @NonNull
  public final RecyclerView revWithdraw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ShapeTextView rather than TextView, so callers get that subclass's members without a
   * cast. The layout has to declare that exact class, or a subclass of it.
   */
  @NonNull
  public final ShapeTextView tvWithdrawBt;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgBack, @NonNull LoadImageView imgBt,
      @NonNull LoadImageView imgFingerClickGuide, @NonNull RecyclerView revWithdraw,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWithdrawBt, @NonNull TextView tvWithdrawRecord,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBt = imgBt;
    this.imgFingerClickGuide = imgFingerClickGuide;
    this.revWithdraw = revWithdraw;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
    this.tvWithdrawBt = tvWithdrawBt;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so bind gets the layout's own root view. If the inflater
    // attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById is generic, so the requested type is only checked when its result is
      // stored. A view of the wrong class under this id throws a ClassCastException here, not the
      // missing-view error.
      LoadImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bt;
      LoadImageView imgBt = ViewBindings.findChildViewById(rootView, id);
      if (imgBt == null) {
        break missingId;
      }

      id = R.id.img_finger_click_guide;
      LoadImageView imgFingerClickGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerClickGuide == null) {
        break missingId;
      }

      // Only the RecyclerView's presence is checked here; it gets no adapter or layout manager in
      // this class.
      id = R.id.rev_withdraw;
      RecyclerView revWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (revWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bt;
      ShapeTextView tvWithdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBt == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The constructor call receives all ten children plus the root, cast to ConstraintLayout.
      // The cast throws a ClassCastException if the layout's root is some other type.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, imgBack, imgBt,
          imgFingerClickGuide, revWithdraw, tvMoney, tvMoneyUnit, tvTitle, tvWithdrawBt,
          tvWithdrawRecord, viewStatusBar);
    }
    // Reports only the first gap. If tv_money and tv_title were both missing, the message would
    // end with "com.ht.money:id/tv_money", because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
