/*
 * Holds typed references to the views of the item_my layout, whose root is a
 * ShapeConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves the image and text children in a fixed order and throws on the first absent one, so a
 * returned binding has no null fields. clContent and getRoot return the same root object.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeConstraintLayout;

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final TextView tvItemName;

  private ItemMyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ImageView imgItem,
      @NonNull ImageView imgMore, @NonNull ImageView imgRed, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgItem = imgItem;
    this.imgMore = imgMore;
    this.imgRed = imgRed;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent for layout params only; the addView below does the attaching,
    // and the return value is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root view itself, cast without a lookup, so bind throws
      // ClassCastException when given a root of another type before any child is checked.
      ShapeConstraintLayout clContent = (ShapeConstraintLayout) rootView;

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemMyBinding((ShapeConstraintLayout) rootView, clContent, imgItem, imgMore, imgRed,
          tvItemName);
    }
    // Reached only after a break, with id set to the missing child's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
