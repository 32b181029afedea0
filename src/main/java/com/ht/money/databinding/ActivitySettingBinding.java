/*
 * Binds the settings layout, whose root is a CoordinatorLayout, to typed fields for its children.
 * Callers use one of the inflate methods, which build the tree and then call bind, or call bind on
 * a tree they inflated themselves. bind resolves each child by id in a fixed order; the first one
 * missing stops the search and throws with that id's resource name. The instance is built only
 * when every lookup succeeds, and its fields never change afterwards.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object bind received, held with its CoordinatorLayout type and exposed only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ListView faqs;

  @NonNull
  public final LinearLayout iconHeader;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView loginDevice;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The AndroidX Toolbar, not the platform one, so it is the type the AppCompat action bar methods
   * accept.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIcDescribe;

  @NonNull
  public final TextView userPolicy;

  @NonNull
  public final TextView version;

  /**
   * Private and called only from bind after every view has been found; it just stores them.
   */
  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView delete, @NonNull TextView exit,
      @NonNull ListView faqs, @NonNull LinearLayout iconHeader, @NonNull ImageView imgLogo,
      @NonNull TextView loginDevice, @NonNull TextView privacyPolicy, @NonNull Toolbar toolbar,
      @NonNull TextView tvIcDescribe, @NonNull TextView userPolicy, @NonNull TextView version) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.delete = delete;
    this.exit = exit;
    this.faqs = faqs;
    this.iconHeader = iconHeader;
    this.imgLogo = imgLogo;
    this.loginDevice = loginDevice;
    this.privacyPolicy = privacyPolicy;
    this.toolbar = toolbar;
    this.tvIcDescribe = tvIcDescribe;
    this.userPolicy = userPolicy;
    this.version = version;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; any attach is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must not be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported, since the search stops there. A rootView that is not a
   * CoordinatorLayout passes the lookups and then fails the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this block skips the return and leads to the exception.
    missingId: {
      id = R.id.bottom;
      // Lookup covers views below rootView only; null means no view has this id, and a view of
      // another class fails the assignment with ClassCastException.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.faqs;
      ListView faqs = ViewBindings.findChildViewById(rootView, id);
      if (faqs == null) {
        break missingId;
      }

      id = R.id.icon_header;
      LinearLayout iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // loginDevice is a camelCase id among underscore ones; the field name copies it unchanged.
      id = R.id.loginDevice;
      TextView loginDevice = ViewBindings.findChildViewById(rootView, id);
      if (loginDevice == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ic_describe;
      TextView tvIcDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvIcDescribe == null) {
        break missingId;
      }

      id = R.id.user_policy;
      TextView userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivitySettingBinding((CoordinatorLayout) rootView, bottom, delete, exit, faqs,
          iconHeader, imgLogo, loginDevice, privacyPolicy, toolbar, tvIcDescribe, userPolicy,
          version);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
