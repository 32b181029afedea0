/*
 * Binds the view_state_empty layout, a LinearLayout root holding a retry control, to typed fields.
 * inflate builds the tree and calls bind, which needs only one lookup by id because the other
 * field is the root itself.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeTextView;

public final class ViewStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id: bind stores the root LinearLayout here, so emptyView and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ShapeTextView retryView;

  private ViewStateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ShapeTextView retryView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView then attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with a ClassCastException
      // before retry_view is searched.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.retry_view;
      ShapeTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      return new ViewStateEmptyBinding((LinearLayout) rootView, emptyView, retryView);
    }
    // retry_view is the only lookup that can break out of the block, so this message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
