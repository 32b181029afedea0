/*
 * Holds typed references to the views of the activity_drama_detail layout so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up each of the thirteen child views by ID and only then calls the private
 * constructor, so every instance it returns has all its fields set and non-null. After that the
 * object does not change: its fields are final, and getRoot hands back the ConstraintLayout that
 * was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.RewardCoverView;
import com.ht.money.view.baseview.ShapeLinearLayout;

public final class ActivityDramaDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout; bind casts it, so a root of any other
   * type fails there with a ClassCastException rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RewardCoverView cover;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView dramaName;

  @NonNull
  public final TextView dramaPos;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDramaTitle;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ShapeLinearLayout selectDrama;

  @NonNull
  public final TextView selectDramaTitle;

  @NonNull
  public final TextView tvIcpNo;

  /**
   * Private so that bind is the only way to build one; it stores each argument as given without
   * checking it, relying on the null checks bind has already made.
   */
  private ActivityDramaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout container, @NonNull RewardCoverView cover, @NonNull TextView desc2,
      @NonNull TextView dramaName, @NonNull TextView dramaPos, @NonNull ImageView imgCover,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llDramaTitle, @NonNull ImageView play,
      @NonNull ShapeLinearLayout selectDrama, @NonNull TextView selectDramaTitle,
      @NonNull TextView tvIcpNo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.cover = cover;
    this.desc2 = desc2;
    this.dramaName = dramaName;
    this.dramaPos = dramaPos;
    this.imgCover = imgCover;
    this.llBack = llBack;
    this.llDramaTitle = llDramaTitle;
    this.play = play;
    this.selectDrama = selectDrama;
    this.selectDramaTitle = selectDramaTitle;
    this.tvIcpNo = tvIcpNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and the caller must
    // put getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than
    // parent, which is what bind needs; a parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Views are looked up in this fixed order and only the first missing one is reported;
      // lookups after it never run. ViewBindings.findChildViewById searches the children of
      // rootView, not rootView itself.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      RewardCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.drama_name;
      TextView dramaName = ViewBindings.findChildViewById(rootView, id);
      if (dramaName == null) {
        break missingId;
      }

      id = R.id.drama_pos;
      TextView dramaPos = ViewBindings.findChildViewById(rootView, id);
      if (dramaPos == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_drama_title;
      LinearLayout llDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDramaTitle == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.select_drama;
      ShapeLinearLayout selectDrama = ViewBindings.findChildViewById(rootView, id);
      if (selectDrama == null) {
        break missingId;
      }

      id = R.id.select_drama_title;
      TextView selectDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDramaTitle == null) {
        break missingId;
      }

      id = R.id.tv_icp_no;
      TextView tvIcpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpNo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityDramaDetailBinding((ConstraintLayout) rootView, backBtn, container, cover,
          desc2, dramaName, dramaPos, imgCover, llBack, llDramaTitle, play, selectDrama,
          selectDramaTitle, tvIcpNo);
    }
    // id still holds the ID of the lookup that failed, for example R.id.drama_name if that view is
    // absent, and getResourceName turns it into a readable resource name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result contract; the label and this
    // local can share the name missingId because Java keeps labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
