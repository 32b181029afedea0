/*
 * Gives typed access to the six child views of the activity_drama_search layout. Both inflate
 * methods inflate that layout and pass the result to bind. bind looks up each view by ID and
 * builds the object only when all six are found; otherwise it throws, naming the first missing ID.
 * The root is kept as the LinearLayout that getRoot returns.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class ActivityDramaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView darams;

  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final FrameLayout searchHeaderFl;

  @NonNull
  public final ImageView searchHeaderImage;

  @NonNull
  public final EditText searchTextView;

  /**
   * Reachable only through bind, so each field is non-null once the object exists.
   */
  private ActivityDramaSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView darams, @NonNull TextView searchGoBtn,
      @NonNull FrameLayout searchHeaderFl, @NonNull ImageView searchHeaderImage,
      @NonNull EditText searchTextView) {
    this.rootView = rootView;
    this.back = back;
    this.darams = darams;
    this.searchGoBtn = searchGoBtn;
    this.searchHeaderFl = searchHeaderFl;
    this.searchHeaderImage = searchHeaderImage;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is always the layout root
    // that bind expects; when it is true, the root is added to parent afterwards, and parent then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_drama_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks follow declaration order: back, darams, search_go_btn, search_header_fl,
      // search_header_image, searchTextView. If both darams and searchTextView were missing, only
      // darams would be reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.darams;
      RecyclerView darams = ViewBindings.findChildViewById(rootView, id);
      if (darams == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      TextView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_header_fl;
      FrameLayout searchHeaderFl = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderFl == null) {
        break missingId;
      }

      id = R.id.search_header_image;
      ImageView searchHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderImage == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityDramaSearchBinding((LinearLayout) rootView, back, darams, searchGoBtn,
          searchHeaderFl, searchHeaderImage, searchTextView);
    }
    // id is the one whose lookup returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
