/*
 * Wraps the item_money_withdraw_option layout, whose FrameLayout root is kept both as the binding
 * root and as linWithdrawOption. inflate creates the view tree and delegates to bind. bind finds
 * two flag texts, the description, amount and unit texts and the used image, failing fast on the
 * first one missing. Apart from the layout inflated, it has the same fields and bind order as the
 * big and big-selected withdraw-option bindings in this package.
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

public final class ItemMoneyWithdrawOptionBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to FrameLayout. getRoot returns it to callers that attach
   * or display the item.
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

  private ItemMoneyWithdrawOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView flag1,
      @NonNull TextView flag2, @NonNull FrameLayout linWithdrawOption,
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
  public static ItemMoneyWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating detached with no parent; layout params are left to the container
    // the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_money_withdraw_option, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flag1;
      // The order flag1, flag2, desc, money, unit, used decides which id is reported when several
      // are absent.
      TextView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root itself, so a root of another view type ends with
      // ClassCastException here.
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

      // Runs only after all six lookups return non-null views, so every public field is set.
      return new ItemMoneyWithdrawOptionBinding((FrameLayout) rootView, flag1, flag2,
          linWithdrawOption, tvWithdrawOptionDesc, tvWithdrawOptionMoney, tvWithdrawOptionUnit,
          used);
    }
    // Example: if flag1 is found but flag2 is not, id holds R.id.flag2 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
