/*
 * Binds the views of the fragment_task_header layout to twenty typed final fields, following the
 * same path as the other bindings here. The inflate overloads inflate the layout and call bind,
 * while bind can also be used alone on a view that is already inflated. bind looks up each id in a
 * fixed order and throws at the first missing one, naming it by resource name. Otherwise it builds
 * an instance whose FrameLayout root is returned by getRoot.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.image.LoadImageView;

public final class FragmentTaskHeaderBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind's cast means the header layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here button1 is a ConstraintLayout, while FragmentTaskBinding declares a field of the same
   * name as a LinearLayout. Code handling both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final ConstraintLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final TextView button2text;

  @NonNull
  public final ImageView go;

  /**
   * headAvatar and headAvatar2 come from two separate ids. Likewise imageBox/imageBox2 and
   * imageContainer/imageContainer2 are each pairs of distinct views, not one view bound twice.
   */
  @NonNull
  public final LoadImageView headAvatar;

  @NonNull
  public final LoadImageView headAvatar2;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CardView imageBox;

  @NonNull
  public final CardView imageBox2;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout imageContainer2;

  @NonNull
  public final ConstraintLayout lvBox;

  @NonNull
  public final TextView lvText;

  @NonNull
  public final TextView money;

  @NonNull
  public final FrameLayout moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView uid;

  /**
   * Private, so instances exist only after bind has found every one of the twenty views.
   */
  private FragmentTaskHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout button1, @NonNull LinearLayout button2,
      @NonNull TextView button2text, @NonNull ImageView go, @NonNull LoadImageView headAvatar,
      @NonNull LoadImageView headAvatar2, @NonNull FrameLayout header,
      @NonNull CardView imageBox, @NonNull CardView imageBox2,
      @NonNull FrameLayout imageContainer, @NonNull FrameLayout imageContainer2,
      @NonNull ConstraintLayout lvBox, @NonNull TextView lvText, @NonNull TextView money,
      @NonNull FrameLayout moreBtn, @NonNull TextView name, @NonNull ProgressBar progress,
      @NonNull TextView score, @NonNull ImageView setting, @NonNull TextView uid) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button2text = button2text;
    this.go = go;
    this.headAvatar = headAvatar;
    this.headAvatar2 = headAvatar2;
    this.header = header;
    this.imageBox = imageBox;
    this.imageBox2 = imageBox2;
    this.imageContainer = imageContainer;
    this.imageContainer2 = imageContainer2;
    this.lvBox = lvBox;
    this.lvText = lvText;
    this.money = money;
    this.moreBtn = moreBtn;
    this.name = name;
    this.progress = progress;
    this.score = score;
    this.setting = setting;
    this.uid = uid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent's LayoutParams type. inflate still returns the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_task_header, parent, false);
    // The view is added by hand only when requested, and parent must then be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHeaderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails it identifies exactly that view for
    // the error message.
    int id;
    // Any null lookup breaks out of this block to the throw below. Falling through to the return
    // requires all twenty lookups to succeed.
    missingId: {
      id = R.id.button1;
      // findChildViewById searches beneath rootView and returns null if no view has the id.
      // Assigning the result to ConstraintLayout means a view of another class under this id
      // throws ClassCastException.
      ConstraintLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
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

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.head_avatar;
      LoadImageView headAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headAvatar == null) {
        break missingId;
      }

      id = R.id.head_avatar2;
      LoadImageView headAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (headAvatar2 == null) {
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

      id = R.id.image_box2;
      CardView imageBox2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBox2 == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_container2;
      FrameLayout imageContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer2 == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, such as
      // TextView, so a misordered call would compile and bind the wrong views.
      return new FragmentTaskHeaderBinding((FrameLayout) rootView, button1, button2, button2text,
          go, headAvatar, headAvatar2, header, imageBox, imageBox2, imageContainer, imageContainer2,
          lvBox, lvText, money, moreBtn, name, progress, score, setting, uid);
    }
    // Resolves the failing id to its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
