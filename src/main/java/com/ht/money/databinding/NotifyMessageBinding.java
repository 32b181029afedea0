/*
 * Wraps the views of the notify_message layout, whose root is a RelativeLayout, in typed fields.
 * The inflate overloads build the layout and pass its root to bind, and bind can also be called on
 * an existing tree. bind looks up nine children by id, including two button containers, a
 * ProgressBar and several TextViews. It throws a NullPointerException naming the first one absent,
 * so a returned instance never holds a null field. Lookups follow field order, from button1 to
 * score.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

public final class NotifyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final TextView button2text;

  @NonNull
  public final RelativeLayout lvBox;

  @NonNull
  public final TextView lvText;

  @NonNull
  public final TextView money;

  @NonNull
  public final FrameLayout moreBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView score;

  private NotifyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout button1, @NonNull LinearLayout button2,
      @NonNull TextView button2text, @NonNull RelativeLayout lvBox, @NonNull TextView lvText,
      @NonNull TextView money, @NonNull FrameLayout moreBtn, @NonNull ProgressBar progress,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button2text = button2text;
    this.lvBox = lvBox;
    this.lvText = lvText;
    this.money = money;
    this.moreBtn = moreBtn;
    this.progress = progress;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's own root, which is
    // what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.notify_message, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is true and parent is null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it names the view that was not found;
    // for example, if lv_text and score are both absent, the message names lv_text because it is
    // checked first.
    missingId: {
      id = R.id.button1;
      RelativeLayout button1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lv_box;
      RelativeLayout lvBox = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout only after every child was found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new NotifyMessageBinding((RelativeLayout) rootView, button1, button2, button2text,
          lvBox, lvText, money, moreBtn, progress, score);
    }
    // getResourceName gives the full resource name of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
