/*
 * A FrameLayout that hands its rounded background, outer shadow, border and pressed look to a
 * BaseViewHelper. Every constructor builds the helper from the XML attributes. onDraw paints the
 * helper's layers under the frame's own drawing, touches and selection drive the helper's pressed
 * flag, and padding grows by the shadow radius to keep children inside the shape.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout{

    public BaseViewHelper helper;

    public ShapeFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // An invisible or gone view leaves the helper out and only performs the frame's usual
        // drawing.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            super.onDraw(canvas);  // 直接调用super.onDraw()方法
            return;
        }
        // A failure during helper drawing is printed and ignored so the frame's content is still
        // drawn.
        try {
            if (helper != null && getVisibility() == View.VISIBLE) {
                // Painting the helper first puts the background, shadow and border underneath
                // anything super.onDraw draws.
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
        if(null != helper){
            // The helper updates the pressed look before the frame processes the event; the return
            // value comes only from the frame.
            helper.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // helper is still null until init runs, so earlier calls keep the given padding.
        // Afterwards every side gains the shadow radius; for example, 0 with a shadow of 12
        // becomes 12.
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
        // The selection flag is set before the helper reads it through isSelected.
        super.setSelected(selected);
        if(null != helper){
            helper.setPressedState(selected);
        }
    }
}
