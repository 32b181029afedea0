/*
 * Gives typed access to the views of the activity_teenager_lock layout: a ConstraintLayout root, a
 * button, an image, two text views and a plain view. Both inflate overloads end in bind, which
 * looks up every required id under the root and then either builds the object or throws. All
 * fields are final and set once by the private constructor. An instance therefore exists only when
 * all five views were found.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ActivityTeenagerLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its null
   * checks.
   */
  private ActivityTeenagerLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnlock, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the new root, but attachment is forced
    // off here. With attachment on, the inflater would return the parent instead of the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_teenager_lock, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException. The
      // one-argument overload avoids that by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerLockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // A break from any check skips the return and lands on the throw below, with id still holding
    // the id of the view that was not found.
    missingId: {
      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityTeenagerLockBinding((ConstraintLayout) rootView, btnUnlock, ivIcon, tvDesc,
          tvTitle, vStatusBar);
    }
    // getResourceName gives the full package:type/entry form. For example, if iv_icon is absent,
    // the message ends with "com.ht.money:id/iv_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
