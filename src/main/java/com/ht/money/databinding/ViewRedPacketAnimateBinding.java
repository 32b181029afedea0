/*
 * Binds the view_red_packet_animate layout, whose children are inflated directly into a
 * caller-supplied parent, to typed fields for the red panel, image, balance row, description and
 * amount text. Unlike the other bindings here, it has no detached inflate. The parent is required
 * and becomes the binding's root, and bind searches it for all five children.
 */
package com.ht.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.money.R;
import com.ht.money.view.baseview.ShapeConstraintLayout;
import com.ht.money.view.image.LoadImageView;

public final class ViewRedPacketAnimateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeConstraintLayout clRed;

  @NonNull
  public final LoadImageView imgRed;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  private ViewRedPacketAnimateBinding(@NonNull View rootView,
      @NonNull ShapeConstraintLayout clRed, @NonNull LoadImageView imgRed,
      @NonNull LinearLayout llBalance, @NonNull TextView tvDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.clRed = clRed;
    this.imgRed = imgRed;
    this.llBalance = llBalance;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedPacketAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because the annotation alone does not stop a null, and the layout
    // cannot be inflated without a container to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is called
    // on parent rather than on the return value, and why getRoot later returns that parent.
    inflater.inflate(R.layout.view_red_packet_animate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRedPacketAnimateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups must succeed. The first null exits the block with id naming that
    // child; for example, a missing tv_desc skips the tv_money lookup, and tv_desc is reported.
    missingId: {
      id = R.id.cl_red;
      ShapeConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.img_red;
      LoadImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // There is no cast here: rootView stays a plain View because the root is whatever container
      // the children were placed into.
      return new ViewRedPacketAnimateBinding(rootView, clRed, imgRed, llBalance, tvDesc, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
