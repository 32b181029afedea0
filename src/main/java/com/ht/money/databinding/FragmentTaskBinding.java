/*
 * Binds the views of the fragment_task layout to typed final fields so callers reach each child
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * passes the result to bind, or hand an already inflated view straight to bind. bind resolves
 * sixteen child ids in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. If all sixteen are found, it builds an instance whose fields are set once in
 * the private constructor. getRoot returns the FrameLayout the layout was inflated into.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.image.LoadImageView;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to FrameLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root. None can be null in a
   * built instance, because bind throws before constructing if any lookup comes back empty.
   */
  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final TextView button1text;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final TextView button2text;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CardView imageBox;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ConstraintLayout lvBox;

  @NonNull
  public final TextView lvText;

  @NonNull
  public final TextView money;

  @NonNull
  public final FrameLayout moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView score;

  @NonNull
  public final ConstraintLayout smallHeader;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull LoadImageView avatar,
      @NonNull LinearLayout button1, @NonNull TextView button1text, @NonNull LinearLayout button2,
      @NonNull TextView button2text, @NonNull FrameLayout header, @NonNull CardView imageBox,
      @NonNull FrameLayout imageContainer, @NonNull ConstraintLayout lvBox,
      @NonNull TextView lvText, @NonNull TextView money, @NonNull FrameLayout moreBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView score,
      @NonNull ConstraintLayout smallHeader, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button1 = button1;
    this.button1text = button1text;
    this.button2 = button2;
    this.button2text = button2text;
    this.header = header;
    this.imageBox = imageBox;
    this.imageContainer = imageContainer;
    this.lvBox = lvBox;
    this.lvText = lvText;
    this.money = money;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.score = score;
    this.smallHeader = smallHeader;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent.
    // attachToRoot stays false because attaching here would make inflate return the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaching is done by hand here. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw that follows it, and only a run
    // where all sixteen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. The result is assigned to the declared type, so a view of a different class under
      // this id fails with ClassCastException.
      LoadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button1;
      LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button1text;
      TextView button1text = ViewBindings.findChildViewById(rootView, id);
      if (button1text == null) {
        break missingId;
      }

      id = R.id.button2;
      LinearLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button2text;
      TextView button2text = ViewBindings.findChildViewById(rootView, id);
      if (button2text == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_box;
      CardView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lv_box;
      ConstraintLayout lvBox = ViewBindings.findChildViewById(rootView, id);
      if (lvBox == null) {
        break missingId;
      }

      id = R.id.lv_text;
      TextView lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.more_btn;
      FrameLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.small_header;
      ConstraintLayout smallHeader = ViewBindings.findChildViewById(rootView, id);
      if (smallHeader == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter order, since several parameters share the same type and a swap
      // would still compile.
      return new FragmentTaskBinding((FrameLayout) rootView, avatar, button1, button1text, button2,
          button2text, header, imageBox, imageContainer, lvBox, lvText, money, moreBtn,
          recyclerView, score, smallHeader, swipeLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view the layout lacks. An id unknown to the resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
