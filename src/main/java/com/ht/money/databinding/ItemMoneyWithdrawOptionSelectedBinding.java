/*
 * Binds the views of the item_money_withdraw_option_selected layout to typed fields, so callers
 * can reach them without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the new root to bind, or they call bind directly on
 * a view tree that already exists. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find, so every field of a returned instance is non-null. The
 * root FrameLayout is exposed both through getRoot and as linWithdrawOption.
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
import com.ht.money.view.image.LightningImageView;

public final class ItemMoneyWithdrawOptionSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final TextView flag2;

  @NonNull
  public final FrameLayout linWithdrawOption;

  @NonNull
  public final LightningImageView signHot;

  @NonNull
  public final TextView tvWithdrawOptionDesc;

  @NonNull
  public final TextView tvWithdrawOptionMoney;

  @NonNull
  public final TextView tvWithdrawOptionUnit;

  @NonNull
  public final ImageView used;

  private ItemMoneyWithdrawOptionSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView flag1, @NonNull TextView flag2, @NonNull FrameLayout linWithdrawOption,
      @NonNull LightningImageView signHot, @NonNull TextView tvWithdrawOptionDesc,
      @NonNull TextView tvWithdrawOptionMoney, @NonNull TextView tvWithdrawOptionUnit,
      @NonNull ImageView used) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.linWithdrawOption = linWithdrawOption;
    this.signHot = signHot;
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
  public static ItemMoneyWithdrawOptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent is
    // used only for layout params and the returned view is the layout root, not the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_money_withdraw_option_selected, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with the one-argument overload
      // this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the first required view that was absent; for example, if both sign_hot and used are
    // missing, the exception names sign_hot.
    missingId: {
      id = R.id.flag1;
      TextView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      // The root itself stands for linWithdrawOption, so the root must be a FrameLayout or this
      // cast throws ClassCastException; no lookup or null check is made for it.
      FrameLayout linWithdrawOption = (FrameLayout) rootView;

      id = R.id.sign_hot;
      LightningImageView signHot = ViewBindings.findChildViewById(rootView, id);
      if (signHot == null) {
        break missingId;
      }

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

      return new ItemMoneyWithdrawOptionSelectedBinding((FrameLayout) rootView, flag1, flag2,
          linWithdrawOption, signHot, tvWithdrawOptionDesc, tvWithdrawOptionMoney,
          tvWithdrawOptionUnit, used);
    }
    // getResourceName turns the int id into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
