/*
 * A LinearLayout whose background, outer shadow, border and pressed look are drawn by a
 * BaseViewHelper. The constructors create the helper from the XML attributes. onDraw lets the
 * helper paint before the layout's own drawing, touch events and selection update the helper's
 * pressed flag, and padding is enlarged by the shadow radius so children sit inside the shape.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout{

    public BaseViewHelper helper;
    public ShapeLinearLayout(Context context) {
        super(context, null);
        init(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context,  attrs,0);
        init(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        helper = new BaseViewHelper(this);
        helper.init(context, attrs);
        this.setWillNotDraw(false);  // 需要自定义绘制时必须执行此行代码

    }
    public BaseViewHelper getHelper() {
        return helper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the view is not visible, the helper is skipped and only the layout's normal drawing
        // runs.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            super.onDraw(canvas);  // 直接调用super.onDraw()方法
            return;
        }
        // Any exception from the helper is printed and dropped, so super.onDraw still executes.
        try {
            if (helper != null && getVisibility() == View.VISIBLE) {
                // Drawing the helper before super.onDraw keeps its layers beneath the layout's
                // content.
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
        // The helper reacts to the event first, then the layout handles it and supplies the
        // result.
        if(null != helper){
            helper.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Until init has assigned helper, padding is applied as given. After that each side gets
        // the shadow radius added, so 4 with a shadow of 6 becomes 10.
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
        // The base class records the selection first, which setPressedState then reads through
        // isSelected.
        super.setSelected(selected);
        if(null != helper){
            helper.setPressedState(selected);
        }
    }
}
