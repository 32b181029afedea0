/*
 * A ConstraintLayout that hands its shaped background, shadow, border and pressed look to a
 * BaseViewHelper. Each constructor builds the helper from the XML attributes. onDraw paints the
 * helper's layers before the layout's own drawing, and touch events and selection feed the
 * helper's pressed state. Padding is widened by the shadow radius so content stays inside the
 * shape.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    public BaseViewHelper helper;

    public ShapeConstraintLayout(Context context) {
        super(context, null);
        init(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        helper = new BaseViewHelper(this);
        helper.init(context, attrs);
        setWillNotDraw(false);  // 需要自定义绘制时必须执行此行代码
    }

    public BaseViewHelper getHelper() {
        return helper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A hidden view skips the helper entirely and draws only what the layout itself draws.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            super.onDraw(canvas);  // 直接调用super.onDraw()方法
            return;
        }
        // An exception from the helper's drawing is printed and swallowed, so super.onDraw still
        // runs.
        try {
            if (helper != null && getVisibility() == View.VISIBLE) {
                // The helper draws before super.onDraw, so the layout's own content paints on top
                // of the background.
                helper.draw(canvas);
                canvas.save();
                canvas.restore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (helper != null) {
            // The helper sees the event before the layout handles it, and the layout's own result
            // decides whether the gesture is consumed.
            helper.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Before init assigns helper, padding passes through unchanged. Afterwards each side gains
        // the shadow radius, so padding 8 with a shadow of 10 becomes 18.
        if (helper != null) {
            super.setPadding(left + helper.getShadowRadius(),
                    top + helper.getShadowRadius(),
                    right + helper.getShadowRadius(),
                    bottom + helper.getShadowRadius());
        } else {
            super.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected runs first so that setPressedState reads the new isSelected value.
        super.setSelected(selected);
        if (helper != null) {
            helper.setPressedState(selected);
        }
    }
}
