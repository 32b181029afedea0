/*
 * Holds typed references to the ten child views of the dialog_new_person layout, rooted at a
 * ConstraintLayout, among them a BubbleLayout and two fields typed only as View. inflate produces
 * the root without attaching it and then calls bind; bind can also be called on a root inflated
 * elsewhere. Lookups run in field order and stop at the first missing id, so a layout lacking both
 * view_checkbox and view_checkbox_2 reports only view_checkbox. A returned binding therefore has
 * every field set and final.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeConstraintLayout;
import com.ht.money.view.baseview.ShapeTextView;
import com.xujiaji.happybubble.BubbleLayout;

public final class DialogNewPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blTipsContent;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeConstraintLayout imgDialogBg;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without casting.
   */
  @NonNull
  public final View viewCheckbox;

  @NonNull
  public final View viewCheckbox2;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private DialogNewPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blTipsContent, @NonNull CheckBox checkbox,
      @NonNull ShapeConstraintLayout imgDialogBg, @NonNull TextView tvCheckbox,
      @NonNull TextView tvClose, @NonNull TextView tvDialogDesc, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvTips, @NonNull View viewCheckbox, @NonNull View viewCheckbox2) {
    this.rootView = rootView;
    this.blTipsContent = blTipsContent;
    this.checkbox = checkbox;
    this.imgDialogBg = imgDialogBg;
    this.tvCheckbox = tvCheckbox;
    this.tvClose = tvClose;
    this.tvDialogDesc = tvDialogDesc;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.viewCheckbox = viewCheckbox;
    this.viewCheckbox2 = viewCheckbox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the null parent is never touched because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so the returned view is the layout's own root; the
    // parent, when given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.dialog_new_person, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.bl_tips_content;
      BubbleLayout blTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blTipsContent == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      ShapeConstraintLayout imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_checkbox;
      // Declared as plain View, so any widget class in the layout satisfies this lookup.
      View viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      id = R.id.view_checkbox_2;
      View viewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root type; another root throws
      // ClassCastException here after every lookup has passed.
      return new DialogNewPersonBinding((ConstraintLayout) rootView, blTipsContent, checkbox,
          imgDialogBg, tvCheckbox, tvClose, tvDialogDesc, tvLogin, tvTips, viewCheckbox,
          viewCheckbox2);
    }
    // getResourceName turns the id left by the last assignment before the break into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
