/*
 * Wraps the member price layout so screen code can reach each of its views through a typed field
 * instead of its own lookups. Both inflate methods build the view tree and then hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds every child by id in
 * a fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first absent id. All fields are final once set, and getRoot returns the ConstraintLayout that
 * the children were found under.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;
import com.ht.money.view.image.LoadImageView;
import com.xujiaji.happybubble.BubbleLayout;

public final class ActivityMemberPriceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blTipsContent;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final LoadImageView ckAlipay;

  @NonNull
  public final LoadImageView ckWechat;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LoadImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LoadImageView imgNoAd;

  @NonNull
  public final LoadImageView imgVip;

  @NonNull
  public final LoadImageView imgVipFast;

  @NonNull
  public final LoadImageView imgVipLook;

  @NonNull
  public final LinearLayout lyAlipay;

  @NonNull
  public final LinearLayout lyCountDown;

  @NonNull
  public final LinearLayout lyWechat;

  @NonNull
  public final RecyclerView rcvVip;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final ShapeTextView tvBtBg;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSelectedPrice;

  @NonNull
  public final TextView tvSelectedPriceDesc;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View viewCheckbox2;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout; the constructor only stores references and does no lookups.
   */
  private ActivityMemberPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blTipsContent, @NonNull CheckBox checkbox1,
      @NonNull LoadImageView ckAlipay, @NonNull LoadImageView ckWechat,
      @NonNull CountdownView countdownView, @NonNull LoadImageView imgBack,
      @NonNull ImageView imgBg, @NonNull LoadImageView imgNoAd, @NonNull LoadImageView imgVip,
      @NonNull LoadImageView imgVipFast, @NonNull LoadImageView imgVipLook,
      @NonNull LinearLayout lyAlipay, @NonNull LinearLayout lyCountDown,
      @NonNull LinearLayout lyWechat, @NonNull RecyclerView rcvVip, @NonNull ShapeTextView tvBg,
      @NonNull ShapeTextView tvBtBg, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvSelectedPrice, @NonNull TextView tvSelectedPriceDesc,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc, @NonNull View viewCheckbox2,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.blTipsContent = blTipsContent;
    this.checkbox1 = checkbox1;
    this.ckAlipay = ckAlipay;
    this.ckWechat = ckWechat;
    this.countdownView = countdownView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgNoAd = imgNoAd;
    this.imgVip = imgVip;
    this.imgVipFast = imgVipFast;
    this.imgVipLook = imgVipLook;
    this.lyAlipay = lyAlipay;
    this.lyCountDown = lyCountDown;
    this.lyWechat = lyWechat;
    this.rcvVip = rcvVip;
    this.tvBg = tvBg;
    this.tvBtBg = tvBtBg;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSelectedPrice = tvSelectedPrice;
    this.tvSelectedPriceDesc = tvSelectedPriceDesc;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewCheckbox2 = viewCheckbox2;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the View that the interface declares to ConstraintLayout, so callers can use the root
   * as that type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the inflater returns the layout's
    // own root rather than parent, which is the view bind needs; parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.activity_member_price, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up only after any attach, so a missing id throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * The first missing child ends the search, so later ids are not checked and only one id is
   * reported. rootView must be this layout's ConstraintLayout, or the cast before the constructor
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMemberPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A break skips the constructor and falls through to the error path; the return at the end is
    // the only normal way out of this block.
    missingId: {
      id = R.id.bl_tips_content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. Its generic result is cast to the declared type on assignment, so a
      // view of another class under this id fails with ClassCastException.
      BubbleLayout blTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blTipsContent == null) {
        break missingId;
      }

      id = R.id.checkbox_1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.ck_alipay;
      LoadImageView ckAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ckAlipay == null) {
        break missingId;
      }

      id = R.id.ck_wechat;
      LoadImageView ckWechat = ViewBindings.findChildViewById(rootView, id);
      if (ckWechat == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.img_back;
      LoadImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_no_ad;
      LoadImageView imgNoAd = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAd == null) {
        break missingId;
      }

      id = R.id.img_vip;
      LoadImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_fast;
      LoadImageView imgVipFast = ViewBindings.findChildViewById(rootView, id);
      if (imgVipFast == null) {
        break missingId;
      }

      id = R.id.img_vip_look;
      LoadImageView imgVipLook = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLook == null) {
        break missingId;
      }

      id = R.id.ly_alipay;
      LinearLayout lyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lyAlipay == null) {
        break missingId;
      }

      id = R.id.ly_count_down;
      LinearLayout lyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lyCountDown == null) {
        break missingId;
      }

      id = R.id.ly_wechat;
      LinearLayout lyWechat = ViewBindings.findChildViewById(rootView, id);
      if (lyWechat == null) {
        break missingId;
      }

      id = R.id.rcv_vip;
      RecyclerView rcvVip = ViewBindings.findChildViewById(rootView, id);
      if (rcvVip == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bt_bg;
      ShapeTextView tvBtBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBtBg == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_selected_price;
      TextView tvSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_price_desc;
      TextView tvSelectedPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.view_checkbox_2;
      View viewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox2 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when no lookup above returned null.
      return new ActivityMemberPriceBinding((ConstraintLayout) rootView, blTipsContent, checkbox1,
          ckAlipay, ckWechat, countdownView, imgBack, imgBg, imgNoAd, imgVip, imgVipFast,
          imgVipLook, lyAlipay, lyCountDown, lyWechat, rcvVip, tvBg, tvBtBg, tvPriceDesc,
          tvSelectedPrice, tvSelectedPriceDesc, tvServiceProtocol, tvSubtitle1, tvSubtitle2,
          tvSubtitle3, tvTips, tvTitle, tvTitleDesc, viewCheckbox2, viewStatusBar);
    }
    // id still holds the value set just before the failed lookup, so if tvTips were absent,
    // getResourceName would give a name in the package:id/tv_tips form. An id unknown to the
    // resources makes this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
