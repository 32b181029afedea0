/*
 * Gives typed access to the views of the item_task layout, rooted at a ConstraintLayout. Instances
 * come from inflate, which builds the layout and forwards its root to bind, or from bind called on
 * an existing tree. bind resolves eight children by id in the order the fields are declared, among
 * them a LottieAnimationView and a CardView. It stops at the first one it cannot find with a
 * NullPointerException naming that id. A returned binding therefore has every field set, and
 * getRoot gives back the view bind was called on.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.money.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final CardView imageBox;

  @NonNull
  public final ImageView king;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView count, @NonNull TextView desc, @NonNull LottieAnimationView image,
      @NonNull CardView imageBox, @NonNull ImageView king, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.count = count;
    this.desc = desc;
    this.image = image;
    this.imageBox = imageBox;
    this.king = king;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but inflate does not attach to it, so the result is the
    // layout's own root ConstraintLayout.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // A true attachToParent with a null parent fails at the addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a check breaks out, the code after this block
    // reports exactly that view; for example, a missing king leaves id as R.id.king even though
    // button through image_box were found.
    missingId: {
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_box;
      CardView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.king;
      ImageView king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // the wrong type passes every check and then throws ClassCastException.
      return new ItemTaskBinding((ConstraintLayout) rootView, button, count, desc, image, imageBox,
          king, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
