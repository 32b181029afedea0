/*
 * Binds the item_feeds_video layout, whose views are inflated straight into a caller-supplied
 * parent instead of under a root of their own. The parent therefore serves as the binding's root.
 * bind searches it for ten required children and stops at the first missing id. Unlike the other
 * bindings here, there is no parent-less inflate, because inflation always needs an existing
 * container.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ItemFeedsVideoBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever view was handed to bind, here the caller's
   * parent, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addFollow;

  /**
   * A ConstraintLayout Group helper, found by id like any child. Visibility set on it applies to
   * the views it references.
   */
  @NonNull
  public final Group bottomItems;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final TextView countDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView dramaPos;

  @NonNull
  public final TextView title;

  private ItemFeedsVideoBinding(@NonNull View rootView, @NonNull LinearLayout addFollow,
      @NonNull Group bottomItems, @NonNull LinearLayout button, @NonNull TextView count,
      @NonNull LinearLayout countBox, @NonNull TextView countDesc, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull TextView dramaPos, @NonNull TextView title) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.bottomItems = bottomItems;
    this.button = button;
    this.count = count;
    this.countBox = countBox;
    this.countDesc = countDesc;
    this.desc = desc;
    this.desc2 = desc2;
    this.dramaPos = dramaPos;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name before anything is inflated into a missing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed because the children now live under parent.
    inflater.inflate(R.layout.item_feeds_video, parent);
    // Binding against parent works because findChildViewById searches parent's descendants, which
    // now include the inflated views.
    return bind(parent);
  }

  @NonNull
  public static ItemFeedsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addFollow;
      LinearLayout addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.bottom_items;
      Group bottomItems = ViewBindings.findChildViewById(rootView, id);
      if (bottomItems == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_box;
      LinearLayout countBox = ViewBindings.findChildViewById(rootView, id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.count_desc;
      TextView countDesc = ViewBindings.findChildViewById(rootView, id);
      if (countDesc == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.drama_pos;
      TextView dramaPos = ViewBindings.findChildViewById(rootView, id);
      if (dramaPos == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View works as the root as long as all
      // ten ids are found beneath it.
      return new ItemFeedsVideoBinding(rootView, addFollow, bottomItems, button, count, countBox,
          countDesc, desc, desc2, dramaPos, title);
    }
    // Example: if addFollow through count_desc are found but desc is missing, id was last set to
    // R.id.desc and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
