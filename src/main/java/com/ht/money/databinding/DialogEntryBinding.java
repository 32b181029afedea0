/*
 * Provides typed access to the dialog_entry layout: a ConstraintLayout root, a FrameLayout, three
 * LinearLayouts and nine TextViews. Both inflate overloads create the view tree and hand it to
 * bind. bind checks thirteen child ids in the same order as the fields, which is alphabetical by
 * id name. It returns an instance only when every one of them was found, and otherwise throws a
 * NullPointerException that names the first id it failed to find. Because the fields are final and
 * filled only by the private constructor, a binding never holds a partial set of views.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class DialogEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout. The view with id cl_dialog_content in the layout must be that
   * class, or a subclass of it, or bind fails when it stores the lookup result.
   */
  @NonNull
  public final FrameLayout clDialogContent;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView closeBtn2;

  @NonNull
  public final TextView closeBtn3;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView defaultBtn2;

  @NonNull
  public final TextView defaultBtn3;

  /**
   * These three LinearLayouts are exposed as separate fields with no link between them in this
   * class. Any relationship between them is up to the calling code.
   */
  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final LinearLayout page3;

  @NonNull
  public final TextView privacyDetailBtn;

  @NonNull
  public final TextView returnToPage1;

  @NonNull
  public final TextView userPolicyBtn;

  /**
   * Only bind reaches this constructor, after all thirteen lookups have succeeded. No field is
   * ever null.
   */
  private DialogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clDialogContent, @NonNull TextView closeBtn, @NonNull TextView closeBtn2,
      @NonNull TextView closeBtn3, @NonNull TextView defaultBtn, @NonNull TextView defaultBtn2,
      @NonNull TextView defaultBtn3, @NonNull LinearLayout page1, @NonNull LinearLayout page2,
      @NonNull LinearLayout page3, @NonNull TextView privacyDetailBtn,
      @NonNull TextView returnToPage1, @NonNull TextView userPolicyBtn) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.closeBtn = closeBtn;
    this.closeBtn2 = closeBtn2;
    this.closeBtn3 = closeBtn3;
    this.defaultBtn = defaultBtn;
    this.defaultBtn2 = defaultBtn2;
    this.defaultBtn3 = defaultBtn3;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.privacyDetailBtn = privacyDetailBtn;
    this.returnToPage1 = returnToPage1;
    this.userPolicyBtn = userPolicyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off at inflation so that the result is the dialog's own root. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_entry, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The checks run from cl_dialog_content through user_policy_btn. The first null ends the
    // block, so each failure report names only one id, however many views are missing.
    missingId: {
      id = R.id.cl_dialog_content;
      FrameLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn2;
      TextView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.close_btn3;
      TextView closeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn3 == null) {
        break missingId;
      }

      id = R.id.default_btn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.default_btn2;
      TextView defaultBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn2 == null) {
        break missingId;
      }

      id = R.id.default_btn3;
      TextView defaultBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn3 == null) {
        break missingId;
      }

      // These ids use an underscore before the digit (page_1), while the button ids do not
      // (close_btn2). A layout that drops the underscore fails this lookup.
      id = R.id.page_1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_2;
      LinearLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page_3;
      LinearLayout page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.privacy_detail_btn;
      TextView privacyDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailBtn == null) {
        break missingId;
      }

      // The id is named return_to_page1, with no underscore before the 1, unlike the page_1 lookup
      // above.
      id = R.id.return_to_page1;
      TextView returnToPage1 = ViewBindings.findChildViewById(rootView, id);
      if (returnToPage1 == null) {
        break missingId;
      }

      id = R.id.user_policy_btn;
      TextView userPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyBtn == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws a ClassCastException here,
      // even though all thirteen children were found.
      return new DialogEntryBinding((ConstraintLayout) rootView, clDialogContent, closeBtn,
          closeBtn2, closeBtn3, defaultBtn, defaultBtn2, defaultBtn3, page1, page2, page3,
          privacyDetailBtn, returnToPage1, userPolicyBtn);
    }
    // getResourceName returns package:type/entry. A missing privacy_detail_btn, for example,
    // yields "Missing required view with ID: com.ht.money:id/privacy_detail_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
