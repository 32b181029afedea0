/*
 * Binds the views of reward_cover_view into a parent view supplied by the caller. The fields
 * include a balance TextView, a LoadImageView inside a CardView, three LottieAnimationViews and a
 * withdraw area with its own button. inflate adds the layout's views to the parent and binds
 * against that parent, so the binding's root is the caller's container rather than a newly created
 * view. bind resolves thirteen children by id in a fixed order and throws on the first one
 * missing, so every field of a returned binding is set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.money.R;
import com.ht.money.view.baseview.ShapeLinearLayout;
import com.ht.money.view.baseview.ShapeTextView;
import com.ht.money.view.image.LoadImageView;

public final class RewardCoverViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView cardHead;

  @NonNull
  public final TextView catDesc;

  @NonNull
  public final LinearLayout floatButtonsBox;

  @NonNull
  public final LottieAnimationView imgCatBody;

  @NonNull
  public final LottieAnimationView imgCatRightHand;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final LoadImageView imgUserHead;

  @NonNull
  public final ShapeLinearLayout llRedBg;

  @NonNull
  public final ShapeTextView tvCashWithdraw;

  @NonNull
  public final ConstraintLayout withdrawBox;

  @NonNull
  public final FrameLayout withdrawBtn;

  @NonNull
  public final LottieAnimationView withdrawFinger;

  private RewardCoverViewBinding(@NonNull View rootView, @NonNull TextView balance,
      @NonNull CardView cardHead, @NonNull TextView catDesc,
      @NonNull LinearLayout floatButtonsBox, @NonNull LottieAnimationView imgCatBody,
      @NonNull LottieAnimationView imgCatRightHand, @NonNull ImageView imgRed,
      @NonNull LoadImageView imgUserHead, @NonNull ShapeLinearLayout llRedBg,
      @NonNull ShapeTextView tvCashWithdraw, @NonNull ConstraintLayout withdrawBox,
      @NonNull FrameLayout withdrawBtn, @NonNull LottieAnimationView withdrawFinger) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardHead = cardHead;
    this.catDesc = catDesc;
    this.floatButtonsBox = floatButtonsBox;
    this.imgCatBody = imgCatBody;
    this.imgCatRightHand = imgCatRightHand;
    this.imgRed = imgRed;
    this.imgUserHead = imgUserHead;
    this.llRedBg = llRedBg;
    this.tvCashWithdraw = tvCashWithdraw;
    this.withdrawBox = withdrawBox;
    this.withdrawBtn = withdrawBtn;
    this.withdrawFinger = withdrawFinger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with a NullPointerException before inflation, because the parent is both
    // the attach target and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is not kept, since bind works from parent.
    inflater.inflate(R.layout.reward_cover_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RewardCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to that view's id, so on break the code below reports the first
    // absent view in this order; for example, if withdraw_btn and withdraw_finger are both gone,
    // the message names withdraw_btn.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth under it, and it returns null rather than throwing when the id is absent.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.card_head;
      CardView cardHead = ViewBindings.findChildViewById(rootView, id);
      if (cardHead == null) {
        break missingId;
      }

      id = R.id.cat_desc;
      TextView catDesc = ViewBindings.findChildViewById(rootView, id);
      if (catDesc == null) {
        break missingId;
      }

      id = R.id.float_buttons_box;
      LinearLayout floatButtonsBox = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonsBox == null) {
        break missingId;
      }

      id = R.id.img_cat_body;
      LottieAnimationView imgCatBody = ViewBindings.findChildViewById(rootView, id);
      if (imgCatBody == null) {
        break missingId;
      }

      id = R.id.img_cat_right_hand;
      LottieAnimationView imgCatRightHand = ViewBindings.findChildViewById(rootView, id);
      if (imgCatRightHand == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      LoadImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_red_bg;
      ShapeLinearLayout llRedBg = ViewBindings.findChildViewById(rootView, id);
      if (llRedBg == null) {
        break missingId;
      }

      id = R.id.tv_cash_withdraw;
      ShapeTextView tvCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_box;
      ConstraintLayout withdrawBox = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBox == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      FrameLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_finger;
      LottieAnimationView withdrawFinger = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFinger == null) {
        break missingId;
      }

      // No cast is made because the root is typed as View, so bind accepts any view that contains
      // all thirteen ids.
      return new RewardCoverViewBinding(rootView, balance, cardHead, catDesc, floatButtonsBox,
          imgCatBody, imgCatRightHand, imgRed, imgUserHead, llRedBg, tvCashWithdraw, withdrawBox,
          withdrawBtn, withdrawFinger);
    }
    // Turns the failed id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
