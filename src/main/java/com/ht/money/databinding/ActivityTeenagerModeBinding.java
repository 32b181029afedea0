/*
 * Links the activity_teenager_mode layout to typed fields: a CoordinatorLayout root holding a
 * button, two images, a LinearLayout, a Toolbar and three text views. A caller inflates through
 * either inflate overload, or hands an already inflated root to bind. bind looks up the eight ids
 * one after another in field order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first id it could not find, so no
 * instance ever holds a null view.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ActivityTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChildPolicy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every argument has been checked for null. The fields are then
   * never reassigned.
   */
  private ActivityTeenagerModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAgreement, @NonNull Toolbar toolbar,
      @NonNull TextView tvChildPolicy, @NonNull TextView tvDescription, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llAgreement = llAgreement;
    this.toolbar = toolbar;
    this.tvChildPolicy = tvChildPolicy;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflate time. That way bind receives the layout's own root even
    // when the caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_teenager_mode, parent, false);
    if (attachToParent) {
      // This is where attachToParent takes effect. A null parent with true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first miss. If toolbar and tv_status were both
    // absent, only toolbar would be reported.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_child_policy;
      TextView tvChildPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPolicy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityTeenagerModeBinding((CoordinatorLayout) rootView, btnAction, ivCheck,
          ivIcon, llAgreement, toolbar, tvChildPolicy, tvDescription, tvStatus);
    }
    // Turns the numeric id left by the failed check into a readable name. A missing tv_status, for
    // instance, becomes "com.ht.money:id/tv_status" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
