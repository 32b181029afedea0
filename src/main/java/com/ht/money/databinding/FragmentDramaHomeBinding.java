/*
 * Wraps the fragment_drama_home layout, whose root is a BlockAcsView, and exposes its eleven
 * required children (app bar, cover, list, guide, loading animation, coordinator, search card,
 * swipe refresh layout, two texts and the indicator) as final typed fields. Both inflate overloads
 * hand the new tree to bind, which searches each id in a fixed order and either returns a holder
 * or throws an exception naming the first id it did not find. A holder is never rebuilt, so its
 * fields always point at the tree that was bound.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.ht.money.R;
import com.ht.money.view.BlockAcsView;
import com.ht.money.view.RewardCoverView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDramaHomeBinding implements ViewBinding {
  @NonNull
  private final BlockAcsView rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RewardCoverView cover;

  @NonNull
  public final RecyclerView dramas;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CoordinatorLayout scrollerLayout;

  @NonNull
  public final CardView search;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MagicIndicator types;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of the
   * arguments is null.
   */
  private FragmentDramaHomeBinding(@NonNull BlockAcsView rootView, @NonNull AppBarLayout appbar,
      @NonNull RewardCoverView cover, @NonNull RecyclerView dramas, @NonNull FrameLayout guide,
      @NonNull LottieAnimationView loading, @NonNull CoordinatorLayout scrollerLayout,
      @NonNull CardView search, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvGuide, @NonNull TextView tvSearch, @NonNull MagicIndicator types) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cover = cover;
    this.dramas = dramas;
    this.guide = guide;
    this.loading = loading;
    this.scrollerLayout = scrollerLayout;
    this.search = search;
    this.swipeLayout = swipeLayout;
    this.tvGuide = tvGuide;
    this.tvSearch = tvSearch;
    this.types = types;
  }

  @Override
  @NonNull
  public BlockAcsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so a true value requires a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_drama_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Every find reuses id before it runs, so when a lookup returns null the break leaves id
    // pointing at that view; if appbar and cover are found but dramas is not, the message names
    // dramas and later views are not searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns whatever view carries the id as the declared type, so a view of
      // another class under this id ends with a ClassCastException at this assignment, not the
      // missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cover;
      RewardCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dramas;
      RecyclerView dramas = ViewBindings.findChildViewById(rootView, id);
      if (dramas == null) {
        break missingId;
      }

      id = R.id.guide;
      FrameLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      CoordinatorLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.types;
      MagicIndicator types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with a ClassCastException if
      // the passed root is not a BlockAcsView.
      return new FragmentDramaHomeBinding((BlockAcsView) rootView, appbar, cover, dramas, guide,
          loading, scrollerLayout, search, swipeLayout, tvGuide, tvSearch, types);
    }
    // Turns the numeric id into its readable resource name, like com.ht.money:id/types, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
