/*
 * Wraps the item_money_withdraw_option_big layout, whose FrameLayout root is also exposed as
 * linWithdrawOption. Control follows one path: inflate produces the root, bind resolves the two
 * flag texts, the description, amount and unit texts and the used image, and the private
 * constructor stores them. The fields and lookup order match the other two withdraw-option
 * bindings in this package; only the layout resource inflated differs.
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

public final class ItemMoneyWithdrawOptionBigBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given view to it. getRoot and linWithdrawOption
   * both return this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final TextView flag2;

  @NonNull
  public final FrameLayout linWithdrawOption;

  @NonNull
  public final TextView tvWithdrawOptionDesc;

  @NonNull
  public final TextView tvWithdrawOptionMoney;

  @NonNull
  public final TextView tvWithdrawOptionUnit;

  @NonNull
  public final ImageView used;

  private ItemMoneyWithdrawOptionBigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView flag1, @NonNull TextView flag2, @NonNull FrameLayout linWithdrawOption,
      @NonNull TextView tvWithdrawOptionDesc, @NonNull TextView tvWithdrawOptionMoney,
      @NonNull TextView tvWithdrawOptionUnit, @NonNull ImageView used) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.linWithdrawOption = linWithdrawOption;
    this.tvWithdrawOptionDesc = tvWithdrawOptionDesc;
    this.tvWithdrawOptionMoney = tvWithdrawOptionMoney;
    this.tvWithdrawOptionUnit = tvWithdrawOptionUnit;
    this.used = used;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. The parent, if any, is only used
    // for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_money_withdraw_option_big, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. A null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flag1;
      // flag1 is checked first, so a layout missing both flags reports flag1.
      TextView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not changed here. A non-FrameLayout root
      // throws ClassCastException instead of the missing-view exception.
      FrameLayout linWithdrawOption = (FrameLayout) rootView;

      id = R.id.tv_withdraw_option_desc;
      TextView tvWithdrawOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawOptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_option_money;
      TextView tvWithdrawOptionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawOptionMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_option_unit;
      TextView tvWithdrawOptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawOptionUnit == null) {
        break missingId;
      }

      id = R.id.used;
      ImageView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      return new ItemMoneyWithdrawOptionBigBinding((FrameLayout) rootView, flag1, flag2,
          linWithdrawOption, tvWithdrawOptionDesc, tvWithdrawOptionMoney, tvWithdrawOptionUnit,
          used);
    }
    // Example: if only the used image is missing, every earlier lookup succeeded and id holds
    // R.id.used when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
