/*
 * Binds the item_drama_search row layout, with a ConstraintLayout root, to thirteen typed final
 * fields. The inflate overloads inflate the row and pass it to bind, or a caller binds an existing
 * view directly. bind checks the ids in a fixed order, from addFollow to title. The first one it
 * cannot find stops the process with an exception naming that id. Otherwise the views go into a
 * new instance through the private constructor, and getRoot returns the row's root.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ItemDramaSearchBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the row layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFollow;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final TextView countDesc;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final FrameLayout disableArea;

  @NonNull
  public final FrameLayout imgArea;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once all thirteen views have been found. Every field
   * is final and set exactly once here.
   */
  private ItemDramaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFollow, @NonNull LinearLayout button, @NonNull CardView card,
      @NonNull FrameLayout container, @NonNull TextView count, @NonNull LinearLayout countBox,
      @NonNull TextView countDesc, @NonNull ImageView cover, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull FrameLayout disableArea, @NonNull FrameLayout imgArea,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.button = button;
    this.card = card;
    this.container = container;
    this.count = count;
    this.countBox = countBox;
    this.countDesc = countDesc;
    this.cover = cover;
    this.desc = desc;
    this.desc2 = desc2;
    this.disableArea = disableArea;
    this.imgArea = imgArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row has no container LayoutParams and is not attached when this
    // returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the row's layout attributes become LayoutParams for that parent.
    // attachToRoot is false so that inflate returns the row rather than the parent.
    View root = inflater.inflate(R.layout.item_drama_search, parent, false);
    // Attachment happens only on request, and needs a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaSearchBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Any empty lookup jumps past the return to the throw. For example, if cover is absent, the
    // checks for addFollow through countDesc have passed, id holds R.id.cover, and the exception
    // names cover.
    missingId: {
      id = R.id.addFollow;
      // findChildViewById searches the views under rootView and yields null when no view has the
      // id. A view of another class under this id fails the assignment with ClassCastException.
      LinearLayout addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.disable_area;
      FrameLayout disableArea = ViewBindings.findChildViewById(rootView, id);
      if (disableArea == null) {
        break missingId;
      }

      id = R.id.img_area;
      FrameLayout imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor. count, countDesc, desc, desc2 and title are all
      // TextViews, so a swap compiles silently.
      return new ItemDramaSearchBinding((ConstraintLayout) rootView, addFollow, button, card,
          container, count, countBox, countDesc, cover, desc, desc2, disableArea, imgArea, title);
    }
    // Converts the failing id into its package:id/entry name so the thrown message says which view
    // the row lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
