/*
 * Binds the tab icon and tab label of layout_main_tab_view inside a parent the caller supplies.
 * Unlike the other bindings, inflation always attaches to that parent, and the binding's root is
 * the parent itself. getRoot therefore returns the caller's view, not a view created here.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class LayoutMainTabViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView tvTabName;

  private LayoutMainTabViewBinding(@NonNull View rootView, @NonNull ImageView imgTab,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with a NullPointerException carrying "parent" before inflating, since the
    // parent is both where the views are attached and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent's descendants for img_tab and tv_tab_name.
    inflater.inflate(R.layout.layout_main_tab_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new LayoutMainTabViewBinding(rootView, imgTab, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
