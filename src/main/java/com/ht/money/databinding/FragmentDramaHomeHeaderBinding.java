/*
 * Wraps the fragment_drama_home_header layout, giving typed access to two ShapeConstraintLayout
 * containers, a leaderboard RecyclerView and three title texts. The inflate overloads both funnel
 * into bind, which finds the six children in a fixed order under the root and throws a
 * NullPointerException with the resource name of the first one missing. The constructor is
 * private, so every instance comes from bind with all fields set.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeConstraintLayout;

public final class FragmentDramaHomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so only a tree with that
   * root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardViewLeaderboard;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final RecyclerView rcvLeaderboard;

  @NonNull
  public final TextView tvLeaderboardSubTitle;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentDramaHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardViewLeaderboard,
      @NonNull ShapeConstraintLayout clContent, @NonNull RecyclerView rcvLeaderboard,
      @NonNull TextView tvLeaderboardSubTitle, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewLeaderboard = cardViewLeaderboard;
    this.clContent = clContent;
    this.rcvLeaderboard = rcvLeaderboard;
    this.tvLeaderboardSubTitle = tvLeaderboardSubTitle;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the header comes out detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent cannot be null, because addView is then called on it
    // below.
    View root = inflater.inflate(R.layout.fragment_drama_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labelled block is left by break at the first null lookup; since id is set right before
    // each lookup, it then names the missing view, and later ids are never searched.
    missingId: {
      id = R.id.card_view_leaderboard;
      // The found view is returned as the declared type, so an element with this id that is not a
      // ShapeConstraintLayout throws ClassCastException here.
      ShapeConstraintLayout cardViewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rcv_leaderboard;
      RecyclerView rcvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rcvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_sub_title;
      TextView tvLeaderboardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null views.
      return new FragmentDramaHomeHeaderBinding((ConstraintLayout) rootView, cardViewLeaderboard,
          clContent, rcvLeaderboard, tvLeaderboardSubTitle, tvLeaderboardTitle, tvTitle);
    }
    // Converts the id into a name like com.ht.money:id/tv_title so the exception tells which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
