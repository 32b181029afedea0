/*
 * Binds the views of the dialog_redpacket layout to typed final fields, so callers reach each view
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID in a fixed order and passes them all to the
 * private constructor. It stops at the first ID with no match and throws a NullPointerException
 * naming that ID, so a returned binding always has every field set. The root must be a
 * BlockAcsView, and that one object is both what getRoot returns and what rlContent holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.money.R;
import com.ht.money.view.BlockAcsView;

/**
 * Every field is final and set once by the constructor; bind only looks views up and does not
 * change any of them.
 */
public final class DialogRedpacketBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; rlContent refers to this same
   * object.
   */
  @NonNull
  private final BlockAcsView rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeBox;

  @NonNull
  public final LottieAnimationView coinRotate;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView dragEnd;

  @NonNull
  public final FrameLayout dragTarget;

  @NonNull
  public final FrameLayout dragableArea;

  @NonNull
  public final ImageView dragableBtn;

  @NonNull
  public final FrameLayout finger;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView more;

  @NonNull
  public final LottieAnimationView openRedPacket;

  @NonNull
  public final TextView openRedPacket2;

  @NonNull
  public final ConstraintLayout outer;

  @NonNull
  public final TextView person;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final BlockAcsView rlContent;

  @NonNull
  public final FrameLayout rotation1;

  @NonNull
  public final FrameLayout shakeOpen;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Private so instances come only from bind, which passes each argument after its null check; the
   * constructor only stores them.
   */
  private DialogRedpacketBinding(@NonNull BlockAcsView rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView avatar, @NonNull LinearLayout bottom, @NonNull TextView close,
      @NonNull LinearLayout closeBox, @NonNull LottieAnimationView coinRotate,
      @NonNull TextView desc, @NonNull ImageView dragEnd, @NonNull FrameLayout dragTarget,
      @NonNull FrameLayout dragableArea, @NonNull ImageView dragableBtn,
      @NonNull FrameLayout finger, @NonNull ConstraintLayout main, @NonNull TextView more,
      @NonNull LottieAnimationView openRedPacket, @NonNull TextView openRedPacket2,
      @NonNull ConstraintLayout outer, @NonNull TextView person, @NonNull BlockAcsView rlContent,
      @NonNull FrameLayout rotation1, @NonNull FrameLayout shakeOpen, @NonNull TextView title,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avatar = avatar;
    this.bottom = bottom;
    this.close = close;
    this.closeBox = closeBox;
    this.coinRotate = coinRotate;
    this.desc = desc;
    this.dragEnd = dragEnd;
    this.dragTarget = dragTarget;
    this.dragableArea = dragableArea;
    this.dragableBtn = dragableBtn;
    this.finger = finger;
    this.main = main;
    this.more = more;
    this.openRedPacket = openRedPacket;
    this.openRedPacket2 = openRedPacket2;
    this.outer = outer;
    this.person = person;
    this.rlContent = rlContent;
    this.rotation1 = rotation1;
    this.shakeOpen = shakeOpen;
    this.title = title;
    this.top = top;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one bind received, cast to BlockAcsView.
   */
  @Override
  @NonNull
  public BlockAcsView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params and the caller must add the view somewhere itself.
   */
  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params for that root, and
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.dialog_redpacket, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketBinding bind(@NonNull View rootView) {
    // id always holds the ID last tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and falling past the block means a
    // required view is missing. Views are checked in this fixed order, so only the first missing
    // one is reported. Example: if ad_container exists but avatar does not, the break leaves id as
    // R.id.avatar, the later views are never searched, and the error names avatar.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches only below the root and returns null on no match. Its generic
      // result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException here.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_box;
      LinearLayout closeBox = ViewBindings.findChildViewById(rootView, id);
      if (closeBox == null) {
        break missingId;
      }

      id = R.id.coin_rotate;
      LottieAnimationView coinRotate = ViewBindings.findChildViewById(rootView, id);
      if (coinRotate == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dragEnd;
      ImageView dragEnd = ViewBindings.findChildViewById(rootView, id);
      if (dragEnd == null) {
        break missingId;
      }

      id = R.id.dragTarget;
      FrameLayout dragTarget = ViewBindings.findChildViewById(rootView, id);
      if (dragTarget == null) {
        break missingId;
      }

      id = R.id.dragable_area;
      FrameLayout dragableArea = ViewBindings.findChildViewById(rootView, id);
      if (dragableArea == null) {
        break missingId;
      }

      id = R.id.dragable_btn;
      ImageView dragableBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragableBtn == null) {
        break missingId;
      }

      id = R.id.finger;
      FrameLayout finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.open_red_packet;
      LottieAnimationView openRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (openRedPacket == null) {
        break missingId;
      }

      id = R.id.open_red_packet2;
      TextView openRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (openRedPacket2 == null) {
        break missingId;
      }

      id = R.id.outer;
      ConstraintLayout outer = ViewBindings.findChildViewById(rootView, id);
      if (outer == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      // rlContent is not looked up: the root itself is cast, so a root of any other class throws
      // ClassCastException. The cast comes after the earlier lookups, so a view missing earlier in
      // the list is reported first.
      BlockAcsView rlContent = (BlockAcsView) rootView;

      id = R.id.rotation1;
      FrameLayout rotation1 = ViewBindings.findChildViewById(rootView, id);
      if (rotation1 == null) {
        break missingId;
      }

      id = R.id.shake_open;
      FrameLayout shakeOpen = ViewBindings.findChildViewById(rootView, id);
      if (shakeOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; rootView is cast again
      // here for the root field, giving the same object as rlContent.
      return new DialogRedpacketBinding((BlockAcsView) rootView, adContainer, avatar, bottom, close,
          closeBox, coinRotate, desc, dragEnd, dragTarget, dragableArea, dragableBtn, finger, main,
          more, openRedPacket, openRedPacket2, outer, person, rlContent, rotation1, shakeOpen,
          title, top);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view yields this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
