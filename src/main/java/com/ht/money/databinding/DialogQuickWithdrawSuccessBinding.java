/*
 * Binds the dialog_quick_withdraw_success layout to typed fields: a ShapeConstraintLayout content
 * container, six LoadImageView images, two text views and a ShapeTextView. inflate inflates the
 * layout detached, attaches it to the parent only when asked, and hands the root to bind. bind
 * resolves each id under the root in declaration order; the first null result skips the
 * constructor and throws a NullPointerException carrying that id's resource name. The private
 * constructor is reached only after all ten lookups succeed, so every public field is non-null and
 * cannot be reassigned.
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
import com.ht.money.view.image.LoadImageView;

public final class DialogQuickWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  /**
   * imgLight through imgLight4 are four separate views, each with its own id; bind checks them one
   * by one, so a missing img_light3 is reported even if img_light4 is also absent.
   */
  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final LoadImageView imgLight2;

  @NonNull
  public final LoadImageView imgLight3;

  @NonNull
  public final LoadImageView imgLight4;

  @NonNull
  public final LoadImageView imgVideoIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvSure;

  private DialogQuickWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgLight, @NonNull LoadImageView imgLight2,
      @NonNull LoadImageView imgLight3, @NonNull LoadImageView imgLight4,
      @NonNull LoadImageView imgVideoIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvDialogTitle, @NonNull ShapeTextView tvSure) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgDialogClose = imgDialogClose;
    this.imgLight = imgLight;
    this.imgLight2 = imgLight2;
    this.imgLight3 = imgLight3;
    this.imgLight4 = imgLight4;
    this.imgVideoIcon = imgVideoIcon;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that place the root themselves; with no parent the inflater
    // derives no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; passing the
    // parent still lets the inflater give the root layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_quick_withdraw_success, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Each lookup writes id before searching, so after a break id still holds the id that
      // failed.
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_light2;
      LoadImageView imgLight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLight2 == null) {
        break missingId;
      }

      id = R.id.img_light3;
      LoadImageView imgLight3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLight3 == null) {
        break missingId;
      }

      id = R.id.img_light4;
      LoadImageView imgLight4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLight4 == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      LoadImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type.
      return new DialogQuickWithdrawSuccessBinding((ConstraintLayout) rootView, clContent,
          imgDialogClose, imgLight, imgLight2, imgLight3, imgLight4, imgVideoIcon, tvDesc,
          tvDialogTitle, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
