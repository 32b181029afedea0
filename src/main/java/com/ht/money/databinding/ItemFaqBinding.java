/*
 * Wraps the item_faq layout, whose root is a LinearLayout, and exposes its SwitchCompat,
 * FrameLayout, ImageView and question TextView as typed fields. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the four children in a fixed order and throws on
 * the first one it cannot find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat checked;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView question;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat checked,
      @NonNull FrameLayout flUserAgreement, @NonNull ImageView more,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.checked = checked;
    this.flUserAgreement = flUserAgreement;
    this.more = more;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Nothing is attached during inflation, so the returned view is the layout's own root, which
    // is what bind expects. Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checked;
      // Lookups run checked, flUserAgreement, more, question. When several are absent, the
      // exception names the earliest in that order.
      SwitchCompat checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout flUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flUserAgreement == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemFaqBinding((LinearLayout) rootView, checked, flUserAgreement, more, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
