/*
 * Maps the activity_web layout onto typed fields: an app bar, two image views, a title, a toolbar
 * and a WebView, all held under a CoordinatorLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. bind finds each
 * required child by id and builds the object once they are all present. mainContent is not looked
 * up at all; it is the root itself, so it and getRoot return the same view.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ht.money.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WebView webContainer;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView title, @NonNull Toolbar toolBar,
      @NonNull WebView webContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.mainContent = mainContent;
    this.title = title;
    this.toolBar = toolBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root of activity_web is what reaches bind and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root stands in for this field directly, so it needs no lookup and no null check, and
      // it cannot trigger the missing-view error. If this cast fails, it fails before the title
      // lookup runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id name uses camel case (toolBar), unlike the other ids in this layout. A layout that
      // renames it to tool_bar would make bind fail here.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_container;
      WebView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as mainContent.
      return new ActivityWebBinding((CoordinatorLayout) rootView, appbar, imgBack, imgClose,
          mainContent, title, toolBar, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first absent view. For example, a layout without web_container
    // produces "Missing required view with ID: com.ht.money:id/web_container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
