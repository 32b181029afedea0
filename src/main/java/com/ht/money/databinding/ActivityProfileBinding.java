/*
 * Gives typed access to the profile layout's views through final fields filled once at
 * construction. The inflate methods create the tree and pass its root to bind; bind can also take
 * a tree inflated elsewhere. bind looks up each child by id, stops at the first absent one and
 * throws with that id's resource name, so an instance exists only when every view was found.
 * getRoot returns the root ConstraintLayout.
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
import com.ht.money.view.baseview.CircleImageView;
import com.ht.money.view.image.LoadImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as ConstraintLayout rather than a button, like editProfile, setting and withdraw, so
   * callers attach click handling to the whole container.
   */
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ConstraintLayout editProfile;

  @NonNull
  public final LoadImageView header;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout setting;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userdesc;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ConstraintLayout withdraw;

  @NonNull
  public final TextView withdrawText;

  /**
   * Only bind calls this, after confirming that each argument was found; it stores references and
   * nothing else.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout close, @NonNull ConstraintLayout editProfile,
      @NonNull LoadImageView header, @NonNull TextView money, @NonNull TextView nickname,
      @NonNull ConstraintLayout setting, @NonNull TextView settingText, @NonNull TextView userId,
      @NonNull TextView userdesc, @NonNull View viewStatusBar, @NonNull ConstraintLayout withdraw,
      @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.editProfile = editProfile;
    this.header = header;
    this.money = money;
    this.nickname = nickname;
    this.setting = setting;
    this.settingText = settingText;
    this.userId = userId;
    this.userdesc = userdesc;
    this.viewStatusBar = viewStatusBar;
    this.withdraw = withdraw;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always the layout's
    // own top view, which is what bind takes.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one missing. rootView must be a
   * ConstraintLayout, since the final constructor call casts it.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Any break leaves the constructor uncalled and goes to the exception below.
    missingId: {
      id = R.id.avatar;
      // Searches below rootView and yields null when no view carries the id; a view of another
      // class under this id fails the assignment with ClassCastException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ConstraintLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.header;
      LoadImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.setting;
      ConstraintLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      // This id is camelCase in the layout while most others here use underscores, which is why
      // the field name matches it exactly.
      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userdesc;
      TextView userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.withdraw;
      ConstraintLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_text;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, avatar, close, editProfile,
          header, money, nickname, setting, settingText, userId, userdesc, viewStatusBar, withdraw,
          withdrawText);
    }
    // id is the one whose lookup just failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
