/*
 * Binds the splash layout, whose root is a FrameLayout that also carries an id of its own. The
 * inflate methods build the tree and pass its root to bind, which checks the two child containers
 * and throws with the resource name of the first one missing.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout splashLogo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout splashContainer, @NonNull LinearLayout splashLogo) {
    this.rootView = rootView;
    // flContainer holds the same object as rootView, set from it in bind.
    this.flContainer = flContainer;
    this.splashContainer = splashContainer;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so root is the layout's own FrameLayout; attaching, when asked for, happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The view with this id is the root itself, which findChildViewById would not find because
      // it searches only below rootView, so rootView is cast directly and needs no null check.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      LinearLayout splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Reached only when both child lookups succeeded; rootView is passed twice, once as the root
      // and once as flContainer.
      return new ActivitySplashBinding((FrameLayout) rootView, flContainer, splashContainer,
          splashLogo);
    }
    // id is the one whose lookup failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
