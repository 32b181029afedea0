/*
 * Wraps the item_member_price layout: a ConstraintLayout root holding a ShapeConstraintLayout,
 * plain TextViews and ShapeTextViews. The inflate overloads create the tree and hand its root to
 * bind. bind resolves seven children by id in a fixed order and builds the holder only when all
 * are found. Otherwise it throws with the resource name of the first missing one. Fields are final
 * and set once, so binding a different tree needs a new instance from bind.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeConstraintLayout;
import com.ht.money.view.baseview.ShapeTextView;

public final class ItemMemberPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeConstraintLayout lyPackage;

  @NonNull
  public final TextView money;

  @NonNull
  public final ShapeTextView tvOldPrice;

  @NonNull
  public final ShapeTextView tvSelected;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvUnit;

  private ItemMemberPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ShapeConstraintLayout lyPackage, @NonNull TextView money,
      @NonNull ShapeTextView tvOldPrice, @NonNull ShapeTextView tvSelected,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.desc = desc;
    this.lyPackage = lyPackage;
    this.money = money;
    this.tvOldPrice = tvOldPrice;
    this.tvSelected = tvSelected;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent supplies layout params and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout's root is returned rather than the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ly_package;
      // Custom view types are looked up the same way. The generic result of findChildViewById is
      // inferred from the variable type, so a view of another class at this id fails with
      // ClassCastException.
      ShapeConstraintLayout lyPackage = ViewBindings.findChildViewById(rootView, id);
      if (lyPackage == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      ShapeTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      ShapeTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed, so a partly filled binding is
      // never created.
      return new ItemMemberPriceBinding((ConstraintLayout) rootView, desc, lyPackage, money,
          tvOldPrice, tvSelected, tvTag, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
