/*
 * Strokes the rounded outline of a shape view, using a color and width read once from the styled
 * attributes; a width of 0 or less draws nothing. draw shrinks each corner radius by half the
 * stroke width and positions the path so the stroke meets the fill.
 */
package com.ht.money.view.baseview;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ht.money.R;

public class BaseViewBorder {
    public float width;
    public int color;
    public Paint paint;
    public Path path;

    public float[] radii;

    public BaseViewBorder(TypedArray ta) {
        this.paint = new Paint();
        path = new Path();
        this.color = ta.getColor(R.styleable.ShapeTextView_view_border_color, 0);
        this.width = ta.getDimension(R.styleable.ShapeTextView_view_border_size, 0);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    public void draw(Canvas canvas, RectF rectF, boolean hasShadow, float[] radii) {
        if(width <= 0){
            return;
        }
        // The adjusted radii are kept in a buffer reused across frames, and it is reallocated only
        // when the incoming array length changes.
        if (this.radii == null || this.radii.length != radii.length) {
            this.radii = new float[radii.length];
        }
        // 圆角减去半个线宽，使描边贴合背景
        for (int i = 0; i < radii.length; i++) {
            // For example, radius 20 with width 4 gives 18; corners of 0 or less stay square.
            this.radii[i] = radii[i] > 0 ? (radii[i] - width / 2) : 0;
        }

        path.reset();
        // Without a shadow, bounds start at 0, so insetting by half the width keeps the whole
        // stroke inside the view. With a shadow, the path follows bounds and half the stroke lies
        // in the shadow margin.
        if (hasShadow) {
            path.addRoundRect(rectF, this.radii, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(width / 2, width / 2, rectF.right - width / 2, rectF.bottom - width / 2),
                    this.radii, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
