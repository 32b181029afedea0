/*
 * Gives typed access to the three text views of the dialog_login_confirm layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then hand the root to bind. bind looks up tv_accept, tv_confirm_tip and
 * tv_reject in that order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvReject;

  private DialogLoginConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccept,
      @NonNull TextView tvConfirmTip, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvConfirmTip = tvConfirmTip;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginConfirmBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tip;
      TextView tvConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTip == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogLoginConfirmBinding((ConstraintLayout) rootView, tvAccept, tvConfirmTip,
          tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
