/*
 * Wraps the item_money_withdraw_option_big_selected layout and exposes a FrameLayout root, which
 * doubles as linWithdrawOption, plus five TextViews and an ImageView. inflate builds the tree, and
 * bind turns its root into this holder after finding every required child in a fixed order. The
 * first absent id aborts binding with a NullPointerException carrying that id's resource name. The
 * shape matches the other withdraw-option bindings here, so only the layout resource tells them
 * apart.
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

public final class ItemMoneyWithdrawOptionBigSelectedBinding implements ViewBinding {
  /**
   * Same object as linWithdrawOption, stored separately so it can be returned through the
   * ViewBinding interface.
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

  private ItemMoneyWithdrawOptionBigSelectedBinding(@NonNull FrameLayout rootView,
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
  public static ItemMoneyWithdrawOptionBigSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBigSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind relies on when it
    // casts it to FrameLayout.
    View root = inflater.inflate(R.layout.item_money_withdraw_option_big_selected, parent, false);
    if (attachToParent) {
      // Only reached when attaching is asked for, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBigSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flag1;
      // Each lookup assigns id first, so the catch-all exception below reports whichever id was
      // being searched when a lookup came back null.
      TextView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot take the missing-id exit.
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

      // All six looked-up views are known non-null here, which matches the NonNull contract on the
      // fields.
      return new ItemMoneyWithdrawOptionBigSelectedBinding((FrameLayout) rootView, flag1, flag2,
          linWithdrawOption, tvWithdrawOptionDesc, tvWithdrawOptionMoney, tvWithdrawOptionUnit,
          used);
    }
    // Example: with flag1, flag2 and the description found but tv_withdraw_option_money absent, id
    // is R.id.tv_withdraw_option_money and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
