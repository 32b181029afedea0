/*
 * Gives typed access to the views of the dialog_redpacket_res layout, among them a RecyclerView,
 * several LinearLayouts and text views. Either inflate overload builds the hierarchy and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only after all of them are found. The first ID with no match ends the lookups with a
 * NullPointerException naming that ID, so every returned binding has all fields set. The root must
 * be a ConstraintLayout and is used both by getRoot and as outer.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;

/**
 * Holds final references set once by the constructor; bind only finds views and does not change
 * them.
 */
public final class DialogRedpacketResBinding implements ViewBinding {
  /**
   * Root of the bound layout; outer refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout bt1;

  @NonNull
  public final TextView bt1text;

  @NonNull
  public final LinearLayout bt2;

  @NonNull
  public final TextView bt2flag;

  @NonNull
  public final TextView bt2text;

  @NonNull
  public final FrameLayout bxmAd;

  @NonNull
  public final ConstraintLayout bxmBox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  /**
   * Filled from the root itself rather than by a lookup, so outer and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout outer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reward;

  @NonNull
  public final LinearLayout rewardBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout withdraw;

  /**
   * Reachable only through bind, which passes each argument only after checking it is non-null.
   */
  private DialogRedpacketResBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView adImage, @NonNull LinearLayout animView,
      @NonNull ImageView avatar, @NonNull TextView balance, @NonNull LinearLayout bt1,
      @NonNull TextView bt1text, @NonNull LinearLayout bt2, @NonNull TextView bt2flag,
      @NonNull TextView bt2text, @NonNull FrameLayout bxmAd, @NonNull ConstraintLayout bxmBox,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ConstraintLayout outer,
      @NonNull RecyclerView recyclerView, @NonNull TextView reward,
      @NonNull LinearLayout rewardBox, @NonNull TextView title, @NonNull LinearLayout top,
      @NonNull TextView unit, @NonNull LinearLayout withdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.animView = animView;
    this.avatar = avatar;
    this.balance = balance;
    this.bt1 = bt1;
    this.bt1text = bt1text;
    this.bt2 = bt2;
    this.bt2flag = bt2flag;
    this.bt2text = bt2text;
    this.bxmAd = bxmAd;
    this.bxmBox = bxmBox;
    this.close = close;
    this.desc = desc;
    this.outer = outer;
    this.recyclerView = recyclerView;
    this.reward = reward;
    this.rewardBox = rewardBox;
    this.title = title;
    this.top = top;
    this.unit = unit;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root stands alone, its layout_
   * attributes get no parent params, and the caller must add it.
   */
  @NonNull
  public static DialogRedpacketResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of the parent, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_redpacket_res, parent, false);
    // True with a null parent makes parent.addView throw NullPointerException before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketResBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so the error after the block can name the first view not found.
    int id;
    // Every null result breaks here and skips the return, leaving id at the failed lookup.
    // Example: if bxm_ad is missing, id stays R.id.bxm_ad, bxm_box and the views after it are
    // never looked up, and the message names bxm_ad.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LinearLayout animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bt1;
      LinearLayout bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt1text;
      TextView bt1text = ViewBindings.findChildViewById(rootView, id);
      if (bt1text == null) {
        break missingId;
      }

      id = R.id.bt2;
      LinearLayout bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt2flag;
      TextView bt2flag = ViewBindings.findChildViewById(rootView, id);
      if (bt2flag == null) {
        break missingId;
      }

      id = R.id.bt2text;
      TextView bt2text = ViewBindings.findChildViewById(rootView, id);
      if (bt2text == null) {
        break missingId;
      }

      id = R.id.bxm_ad;
      FrameLayout bxmAd = ViewBindings.findChildViewById(rootView, id);
      if (bxmAd == null) {
        break missingId;
      }

      id = R.id.bxm_box;
      ConstraintLayout bxmBox = ViewBindings.findChildViewById(rootView, id);
      if (bxmBox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // outer is the root, not a child, and findChildViewById searches only below the root, so a
      // cast is used instead. A root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the earlier lookups passed.
      ConstraintLayout outer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // The lookup result is cast to the field's type, so a view under this ID that is not a
      // RecyclerView fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_box;
      LinearLayout rewardBox = ViewBindings.findChildViewById(rootView, id);
      if (rewardBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.withdraw;
      LinearLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the root argument and outer are the same cast
      // rootView.
      return new DialogRedpacketResBinding((ConstraintLayout) rootView, adContainer, adImage,
          animView, avatar, balance, bt1, bt1text, bt2, bt2flag, bt2text, bxmAd, bxmBox, close,
          desc, outer, recyclerView, reward, rewardBox, title, top, unit, withdraw);
    }
    // Resolves the integer ID to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; callers see the missing ID in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
