/*
 * Binds the twenty-three child views of the activity_edit_profile layout to public final fields so
 * screen code can read them directly. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on a root they inflated themselves. bind checks each
 * ID in turn and throws at the first one that is absent, so an object exists only if the layout
 * holds every view. The root is a LinearLayout returned by getRoot, and nothing in the object
 * changes after construction.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorRightArrow;

  @NonNull
  public final RelativeLayout authorlayout;

  /**
   * Typed as CircleImageView, so the view under R.id.avatar must be that class or a subclass; a
   * different view class there fails with a ClassCastException at the assignment in bind, not with
   * the missing-view error.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarRightArrow;

  @NonNull
  public final RelativeLayout avatarlayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView imgChangePhoneMore;

  @NonNull
  public final ImageView imgChangeSmMore;

  @NonNull
  public final ImageView imgChangeWxMore;

  @NonNull
  public final ImageView imgUserId;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlChangeSm;

  @NonNull
  public final RelativeLayout rlChangeWx;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserId;

  /**
   * R.id.search_go_btn is also looked up by the drama search binding; each lookup is limited to
   * its own root's children, so the two do not interfere.
   */
  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final TextView tvHasBind;

  @NonNull
  public final TextView tvHasBindPhone;

  @NonNull
  public final TextView tvHasBindSm;

  @NonNull
  public final TextView tvUserId;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, for
   * example seven TextViews and seven RelativeLayouts, so a swapped pair would still compile and
   * silently bind the wrong view.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView authorRightArrow, @NonNull RelativeLayout authorlayout,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarRightArrow,
      @NonNull RelativeLayout avatarlayout, @NonNull ImageButton back, @NonNull Button btnLogout,
      @NonNull ImageView imgChangePhoneMore, @NonNull ImageView imgChangeSmMore,
      @NonNull ImageView imgChangeWxMore, @NonNull ImageView imgUserId, @NonNull TextView name,
      @NonNull RelativeLayout rlChangePhone, @NonNull RelativeLayout rlChangeSm,
      @NonNull RelativeLayout rlChangeWx, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUserId, @NonNull TextView searchGoBtn, @NonNull TextView tvHasBind,
      @NonNull TextView tvHasBindPhone, @NonNull TextView tvHasBindSm,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.author = author;
    this.authorRightArrow = authorRightArrow;
    this.authorlayout = authorlayout;
    this.avatar = avatar;
    this.avatarRightArrow = avatarRightArrow;
    this.avatarlayout = avatarlayout;
    this.back = back;
    this.btnLogout = btnLogout;
    this.imgChangePhoneMore = imgChangePhoneMore;
    this.imgChangeSmMore = imgChangeSmMore;
    this.imgChangeWxMore = imgChangeWxMore;
    this.imgUserId = imgUserId;
    this.name = name;
    this.rlChangePhone = rlChangePhone;
    this.rlChangeSm = rlChangeSm;
    this.rlChangeWx = rlChangeWx;
    this.rlTitle = rlTitle;
    this.rlUserId = rlUserId;
    this.searchGoBtn = searchGoBtn;
    this.tvHasBind = tvHasBind;
    this.tvHasBindPhone = tvHasBindPhone;
    this.tvHasBindSm = tvHasBindSm;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Twenty-three lookups run in declaration order and stop at the first null; a layout missing
      // both author and tv_user_id reports only author.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_right_arrow;
      ImageView authorRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (authorRightArrow == null) {
        break missingId;
      }

      id = R.id.authorlayout;
      RelativeLayout authorlayout = ViewBindings.findChildViewById(rootView, id);
      if (authorlayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_right_arrow;
      ImageView avatarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (avatarRightArrow == null) {
        break missingId;
      }

      id = R.id.avatarlayout;
      RelativeLayout avatarlayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarlayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.img_change_phone_more;
      ImageView imgChangePhoneMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePhoneMore == null) {
        break missingId;
      }

      id = R.id.img_change_sm_more;
      ImageView imgChangeSmMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeSmMore == null) {
        break missingId;
      }

      id = R.id.img_change_wx_more;
      ImageView imgChangeWxMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeWxMore == null) {
        break missingId;
      }

      id = R.id.img_user_id;
      ImageView imgUserId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.rl_change_sm;
      RelativeLayout rlChangeSm = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSm == null) {
        break missingId;
      }

      id = R.id.rl_change_wx;
      RelativeLayout rlChangeWx = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeWx == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_id;
      RelativeLayout rlUserId = ViewBindings.findChildViewById(rootView, id);
      if (rlUserId == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      TextView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.tv_has_bind;
      TextView tvHasBind = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBind == null) {
        break missingId;
      }

      id = R.id.tv_has_bind_phone;
      TextView tvHasBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_has_bind_sm;
      TextView tvHasBindSm = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBindSm == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // All twenty-three views were found; the root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new ActivityEditProfileBinding((LinearLayout) rootView, author, authorRightArrow,
          authorlayout, avatar, avatarRightArrow, avatarlayout, back, btnLogout, imgChangePhoneMore,
          imgChangeSmMore, imgChangeWxMore, imgUserId, name, rlChangePhone, rlChangeSm, rlChangeWx,
          rlTitle, rlUserId, searchGoBtn, tvHasBind, tvHasBindPhone, tvHasBindSm, tvUserId);
    }
    // id was last assigned just before the failing lookup, so for a missing btn_logout it equals
    // R.id.btn_logout, and getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull return holds; callers see the failure at
    // bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
