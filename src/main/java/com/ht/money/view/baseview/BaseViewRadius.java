/*
 * Stores a shape view's corner radii as the eight-value x/y array that Path.addRoundRect takes,
 * running clockwise from top-left. The constructor reads either one radius for all corners or four
 * per-corner radii from the styled attributes.
 */
package com.ht.money.view.baseview;

import android.content.res.TypedArray;

import com.ht.money.R;

/**
 * 背景圆角设置。
 * */
public class BaseViewRadius {
    /**
     * getRadii hands out this array itself, so later setter calls show up in the next clip path
     * and border.
     */
    public float[] radii = new float[]{0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f};

    public BaseViewRadius(TypedArray ta) {
        // Dimensions are truncated to whole pixels, so 10.7px becomes 10. A positive uniform
        // radius overrides all four corner attributes.
        int radius = (int) ta.getDimension(R.styleable.ShapeTextView_view_radius, 0);
        int radiusTopLeft = (int) ta.getDimension(R.styleable.ShapeTextView_view_radius_LT, 0);
        int radiusBottomLeft = (int) ta.getDimension(R.styleable.ShapeTextView_view_radius_LB, 0);
        int radiusTopRight = (int) ta.getDimension(R.styleable.ShapeTextView_view_radius_RT, 0);
        int radiusBottomRight = (int) ta.getDimension(R.styleable.ShapeTextView_view_radius_RB, 0);
        if (radius > 0) {
            setRadii(radius, radius, radius, radius);
        }else {
            setRadii(radiusTopLeft,radiusTopRight,radiusBottomRight,radiusBottomLeft);
        }
    }

    public float[] getRadii() {
        return radii;
    }

    public void setRadius(float radius) {
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;
    }
    /**
     * Each corner writes the same value to its x and y slots, so every corner is a circular arc.
     */
    public void setRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        radii[0] = topLeftRadius;
        radii[1] = topLeftRadius;
        radii[2] = topRightRadius;
        radii[3] = topRightRadius;
        radii[4] = bottomRightRadius;
        radii[5] = bottomRightRadius;
        radii[6] = bottomLeftRadius;
        radii[7] = bottomLeftRadius;
    }
}
