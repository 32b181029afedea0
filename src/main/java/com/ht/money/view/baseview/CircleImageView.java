/*
 * The attributes are read once in the constructor into two paints and a border width. onDraw
 * rebuilds the clip path on every frame from the current size, so the view stays round after a
 * resize.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.ht.money.R;
import com.ht.money.view.image.LoadImageView;

/**
 * 圆形头像。The image, loaded by LoadImageView, is clipped to the largest centred circle; the
 * civ_fill_color shows under it and a civ_border_width ring of civ_border_color is drawn over its
 * edge.
 */
public class CircleImageView extends LoadImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private int borderWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so a 200×120 view gets a circle of radius 60
        // centred at (100, 60) and its corners stay unpainted.
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore limit the clip to the fill and the image; the border is drawn after
        // restore, so it is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the circle: width 4 at radius 60 is drawn at 58 and covers 56
            // to 60.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
