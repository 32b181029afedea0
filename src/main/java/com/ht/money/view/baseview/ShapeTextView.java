/*
 * An AppCompatTextView drawn over a BaseViewHelper background with rounded corners, an outer
 * shadow, a border and a pressed look. The constructors chain down to one that builds the helper
 * from the XML attributes. onDraw paints the helper's layers before the text, touches and
 * selection update the pressed flag, and padding grows by the shadow radius so the text stays
 * inside the shape.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView{
    public BaseViewHelper helper;
    public ShapeTextView(Context context) {
        // The constructors chain to the three-argument form with the platform text view style, so
        // init runs exactly once.
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public final void init(Context context, AttributeSet attrs) {
        helper = new BaseViewHelper(this);
        helper.init(context, attrs);
    }
    public BaseViewHelper getHelper() {
        return helper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A hidden view skips the helper and draws only the text.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            super.onDraw(canvas);  // 直接调用super.onDraw()方法
            return;
        }
        // An exception from the helper is printed and swallowed so the text is still drawn.
        try {
            if (helper != null && getVisibility() == View.VISIBLE) {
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
        // Unlike the layouts, the text view handles the event first; the helper only updates the
        // pressed look and leaves the returned result unchanged.
        boolean res = super.onTouchEvent(event);
        if (helper != null) {
            helper.handleTouch(event);
        }
        return res;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Before init assigns helper, padding is applied unchanged. Afterwards each side gains the
        // shadow radius, so 10 with a shadow of 5 becomes 15.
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
        // The selection is stored first so that setPressedState sees it through isSelected.
        super.setSelected(selected);
        if (helper != null) {
            helper.setPressedState(selected);
        }
    }
}
