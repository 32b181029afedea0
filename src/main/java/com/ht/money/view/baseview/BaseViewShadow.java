/*
 * Reads the shadow color and size from the styled attributes and prepares a paint with an OUTER
 * blur of that size, which draws only outside the shape it fills. A size of 0 means no shadow;
 * hasShadow then returns false, and the helper skips the shadow and leaves bounds uninset.
 */
package com.ht.money.view.baseview;

import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.ht.money.R;

/**
 * 阴影设置。
 * */
public class BaseViewShadow {
    public Paint paint;
    public BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.OUTER;
    public int radius = 0, color = 0;

    public BaseViewShadow(TypedArray ta) {
        this.color = ta.getColor(R.styleable.ShapeTextView_view_shadow_color, 0);
        this.radius = (int) ta.getDimension(R.styleable.ShapeTextView_view_shadow_size, radius);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);

        if (radius > 0) {
            BlurMaskFilter filter = new BlurMaskFilter(radius, blur);
            paint.setMaskFilter(filter);
        }
        paint.setColor(color);
    }

    public int getRadius() {
        return radius;
    }
    public boolean hasShadow(){
        return radius > 0;
    }

    public Paint getPaint(){
        return paint;
    }
}
