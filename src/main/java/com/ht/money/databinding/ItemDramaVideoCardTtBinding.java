/*
 * Inflates or wraps the item_drama_video_card_tt layout and keeps typed references to its card,
 * cover image, text views and play-count row. Both inflate overloads end in bind. bind looks up
 * each required child by id and either builds the holder or throws, naming the first id it could
 * not find. The root ConstraintLayout is also clContent, so getRoot and clContent return the same
 * view. References are resolved once, at bind time, so callers read the public fields instead of
 * searching the tree again.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.image.LoadImageView;

public final class ItemDramaVideoCardTtBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LoadImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llPlayNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPlayNum;

  private ItemDramaVideoCardTtBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clContent, @NonNull LoadImageView cover, @NonNull TextView desc,
      @NonNull LinearLayout llPlayNum, @NonNull TextView title, @NonNull TextView tvPlayNum) {
    this.rootView = rootView;
    this.card = card;
    this.clContent = clContent;
    this.cover = cover;
    this.desc = desc;
    this.llPlayNum = llPlayNum;
    this.title = title;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaVideoCardTtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaVideoCardTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false returns the
    // layout's own root for bind, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_drama_video_card_tt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaVideoCardTtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view. A root that is not a
      // ConstraintLayout throws ClassCastException, which skips the missing-id path.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cover;
      LoadImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_play_num;
      LinearLayout llPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlayNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      return new ItemDramaVideoCardTtBinding((ConstraintLayout) rootView, card, clContent, cover,
          desc, llPlayNum, title, tvPlayNum);
    }
    // Example: if card and cover are found but desc is not, id still holds R.id.desc and the
    // message ends with its resource name, of the form package:id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
