/*
 * Wraps the fragment_my layout and exposes its twenty-two required children, including three
 * ConstraintLayout sections, two Group helpers, six images, a RecyclerView, two ShapeTextViews,
 * eight texts and a plain View, as final typed fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind searches each id in declaration order and either builds the
 * holder or throws a NullPointerException naming the first id absent from the tree. Fields are set
 * once in the private constructor, so a holder stays tied to the tree it was bound to.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The inflated root, kept apart from the public fields and exposed through getRoot; bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMemberInfo;

  @NonNull
  public final ConstraintLayout clOpenMember;

  /**
   * Group and the other ConstraintLayout helpers are found by id like any view, so they are
   * required here just as the visible children are.
   */
  @NonNull
  public final Group groupBt;

  @NonNull
  public final Group groupBt2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgNoAd;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVip2;

  @NonNull
  public final ImageView imgVipFast;

  @NonNull
  public final ImageView imgVipLook;

  @NonNull
  public final RecyclerView rcvMy;

  @NonNull
  public final ShapeTextView tvBtBg;

  @NonNull
  public final ShapeTextView tvBtBg2;

  @NonNull
  public final TextView tvSelectedPrice;

  @NonNull
  public final TextView tvSelectedPrice2;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Takes all twenty-two children in the same order bind finds them; a changed argument order has
   * to match both the bind call and these assignments.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clMemberInfo,
      @NonNull ConstraintLayout clOpenMember, @NonNull Group groupBt, @NonNull Group groupBt2,
      @NonNull ImageView imgBg, @NonNull ImageView imgNoAd, @NonNull ImageView imgVip,
      @NonNull ImageView imgVip2, @NonNull ImageView imgVipFast, @NonNull ImageView imgVipLook,
      @NonNull RecyclerView rcvMy, @NonNull ShapeTextView tvBtBg,
      @NonNull ShapeTextView tvBtBg2, @NonNull TextView tvSelectedPrice,
      @NonNull TextView tvSelectedPrice2, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDesc, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.clMemberInfo = clMemberInfo;
    this.clOpenMember = clOpenMember;
    this.groupBt = groupBt;
    this.groupBt2 = groupBt2;
    this.imgBg = imgBg;
    this.imgNoAd = imgNoAd;
    this.imgVip = imgVip;
    this.imgVip2 = imgVip2;
    this.imgVipFast = imgVipFast;
    this.imgVipLook = imgVipLook;
    this.rcvMy = rcvMy;
    this.tvBtBg = tvBtBg;
    this.tvBtBg2 = tvBtBg2;
    this.tvSelectedPrice = tvSelectedPrice;
    this.tvSelectedPrice2 = tvSelectedPrice2;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps one return path, while a non-null parent still supplies the
    // layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that came
    // back null; for example, if img_vip2 is missing, the nine earlier lookups pass, id holds
    // R.id.img_vip2, and the thirteen later ones are skipped.
    missingId: {
      id = R.id.cl_member;
      // findChildViewById hands back the view as the declared type, so an element with this id of
      // another class raises ClassCastException here rather than the missing-view message.
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_member_info;
      ConstraintLayout clMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMemberInfo == null) {
        break missingId;
      }

      id = R.id.cl_open_member;
      ConstraintLayout clOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (clOpenMember == null) {
        break missingId;
      }

      id = R.id.group_bt;
      Group groupBt = ViewBindings.findChildViewById(rootView, id);
      if (groupBt == null) {
        break missingId;
      }

      id = R.id.group_bt2;
      Group groupBt2 = ViewBindings.findChildViewById(rootView, id);
      if (groupBt2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_no_ad;
      ImageView imgNoAd = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAd == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip2;
      ImageView imgVip2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVip2 == null) {
        break missingId;
      }

      id = R.id.img_vip_fast;
      ImageView imgVipFast = ViewBindings.findChildViewById(rootView, id);
      if (imgVipFast == null) {
        break missingId;
      }

      id = R.id.img_vip_look;
      ImageView imgVipLook = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLook == null) {
        break missingId;
      }

      id = R.id.rcv_my;
      RecyclerView rcvMy = ViewBindings.findChildViewById(rootView, id);
      if (rcvMy == null) {
        break missingId;
      }

      id = R.id.tv_bt_bg;
      ShapeTextView tvBtBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBtBg == null) {
        break missingId;
      }

      id = R.id.tv_bt_bg2;
      ShapeTextView tvBtBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtBg2 == null) {
        break missingId;
      }

      id = R.id.tv_selected_price;
      TextView tvSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_price2;
      TextView tvSelectedPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPrice2 == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed; casting rootView throws ClassCastException
      // if the bound root is not a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, clMember, clMemberInfo,
          clOpenMember, groupBt, groupBt2, imgBg, imgNoAd, imgVip, imgVip2, imgVipFast, imgVipLook,
          rcvMy, tvBtBg, tvBtBg2, tvSelectedPrice, tvSelectedPrice2, tvSubtitle1, tvSubtitle2,
          tvSubtitle3, tvTitle, tvTitleDesc, viewStatusBar);
    }
    // getResourceName maps the stored id to its package:type/entry form, such as
    // com.ht.money:id/view_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with that name, so logs show which layout id was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
