/*
 * Wraps the views of the dialog_login layout in typed, non-null fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * resolves each child id in a fixed order and calls the private constructor only when every view
 * is found, so a binding object never holds a null field. getRoot returns the same root that bind
 * received, cast to FrameLayout.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;
import com.ht.money.view.image.LoadImageView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCheckBoxTips;

  @NonNull
  public final LoadImageView imgWxIcon;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvCheckboxLeft;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvWxLoginDesc;

  @NonNull
  public final TextView tvWxLoginTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded.
   */
  private DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clCheckBoxTips, @NonNull LoadImageView imgWxIcon,
      @NonNull ShapeTextView tvBg, @NonNull TextView tvCheckbox, @NonNull TextView tvCheckboxLeft,
      @NonNull TextView tvClose, @NonNull ShapeTextView tvLogin, @NonNull TextView tvWxLoginDesc,
      @NonNull TextView tvWxLoginTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clCheckBoxTips = clCheckBoxTips;
    this.imgWxIcon = imgWxIcon;
    this.tvBg = tvBg;
    this.tvCheckbox = tvCheckbox;
    this.tvCheckboxLeft = tvCheckboxLeft;
    this.tvClose = tvClose;
    this.tvLogin = tvLogin;
    this.tvWxLoginDesc = tvWxLoginDesc;
    this.tvWxLoginTitle = tvWxLoginTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater derives no layout params for the root; the null parent is
    // never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, not the parent,
    // which bind needs; attaching, when asked, is done by hand below. A given parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_check_box_tips;
      ConstraintLayout clCheckBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (clCheckBoxTips == null) {
        break missingId;
      }

      id = R.id.img_wx_icon;
      LoadImageView imgWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWxIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_left;
      TextView tvCheckboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxLeft == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_desc;
      TextView tvWxLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_title;
      TextView tvWxLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new DialogLoginBinding((FrameLayout) rootView, checkbox, clCheckBoxTips, imgWxIcon,
          tvBg, tvCheckbox, tvCheckboxLeft, tvClose, tvLogin, tvWxLoginDesc, tvWxLoginTitle);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
