/*
 * Gives a host view rounded corners, a solid or gradient fill, a blurred outer shadow, a border
 * and a pressed look. init reads the styled attributes into the radius, background, shadow and
 * border parts, recycles them, and re-applies the padding. The host then forwards onDraw to draw
 * and touch events to handleTouch. Each draw rebuilds bounds and clipPath from the view size,
 * inset by the shadow radius. It then paints shadow, fill and border in that order, so later
 * layers cover earlier ones.
 */
package com.ht.money.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ht.money.R;
import com.ht.money.utils.HTLog;

/**
 * 1 radius 圆角半径
 * 2 background 背景颜色，单色或者渐变，渐变色支持灵活配置颜色方向。
 * 3 shadow 阴影效果，支持颜色、阴影、扩散范围等灵活设置
 * 4 border 边框线，支持颜色、边框线宽等灵活设置
 * 5 点击效果，透明度等。
 *
 * */
public class BaseViewHelper {
    /**
     * 点击透明效果
     * */
    public boolean clickAlphaEnabled = false;

    public View view;
    public BaseViewRadius radius;
    public BaseViewShadow shadow;
    public BaseViewBorder border;
    public BaseViewBackground background;
    public RectF bounds;
    public Path clipPath;

    public BaseViewHelper(View view){
        this.view = view;
    }

    /**
     * Returns 0 until init has created the shadow, so a host's setPadding override adds nothing
     * before then.
     */
    public int getShadowRadius(){
        if (null == shadow){
            return 0;
        }
        return shadow.getRadius();
    }

    public void init(Context context, AttributeSet attrs) {
        // Every part reads this TypedArray in its constructor, so all of them must be built before
        // the recycle call below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        background = new BaseViewBackground(ta);
        radius = new BaseViewRadius(ta);
        shadow = new BaseViewShadow(ta);
        border = new BaseViewBorder(ta);

        clickAlphaEnabled = ta.getBoolean(R.styleable.ShapeTextView_view_Click, false);
        // The default 0 lies outside (0,1) and leaves the pressed alpha at 0.7. An in-range value
        // turns on the click effect even when view_Click is false.
        setClickAlpha(ta.getFloat(R.styleable.ShapeTextView_view_Click_Alpha, 0));

        ta.recycle();

        applyPadding();
    }

    public void invalidateView() {
        if (view != null) {
            view.invalidate();
        }
    }

    // 根据当前视图的边界更新裁剪路径 clipPath，确保支持圆角或自定义形状。
    public final void updateClipPath(View view) {
        // bounds and clipPath are allocated once and rebuilt on every frame. For a 200×100 view
        // with shadow radius 10, bounds becomes (10,10,190,90), which leaves the margin the blur
        // draws into.
        if (clipPath == null) {
            clipPath = new Path();
        }
        clipPath.reset();
        if (bounds == null) {
            bounds = new RectF();
        }
        // 计算绘制边界，考虑阴影半径
        bounds.set(shadow.getRadius(), shadow.getRadius(),
                view.getWidth() - shadow.getRadius(),
                view.getHeight() - shadow.getRadius());
        // 根据圆角半径创建圆角矩形路径
        clipPath.addRoundRect(bounds, radius.getRadii(), Path.Direction.CW);
    }
    public final void applyPadding() {
        if (view == null) {
            return;
        }
        // Passing the current padding back goes through the shape hosts' setPadding override,
        // which adds the shadow radius to every side; each further call adds it again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void draw(Canvas canvas) {
        if (view == null) {
            return;
        }
        updateClipPath(view);

        // Drawing the clip path with the shadow paint's OUTER blur paints only outside the shape;
        // the fill is drawn over it next.
        if (shadow.hasShadow()) {
            // 模糊阴影需要软件绘制
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            canvas.drawPath(clipPath, shadow.getPaint());
        }

        background.draw(canvas, bounds, clipPath);

        // hasShadow tells the border whether to follow bounds directly or inset itself from the
        // view edges.
        border.draw(canvas, bounds, shadow.hasShadow(), radius.getRadii());
    }

    public BaseViewHelper setBackgroundColor(int color){
        if(background != null){
            background.setNormalColor(color);
        }
        return this;
    }
    public BaseViewHelper setBackgroundColors(int... colors){
        if(null != background){
            background.setNormalColors(colors);
        }
        return this;
    }

    public BaseViewHelper setBackgroundColorRes(int... colors){
        if(null != background){
            background.setNormalColorRes(colors);
        }
        return this;
    }

    public BaseViewHelper setCornerRadii(float topLeft,float topRight,float bottomRight,float bottomLeft){

        return this;
    }


    public BaseViewHelper setBorderWidth(int width){

        return this;
    }
    /**
     * 点击后的透明效果，范围区间(0f,1f)
     */
    public BaseViewHelper setClickAlpha(float alpha) {
        if (null == background) {
            return this;
        }
        // Values outside the open range, such as 0 or 1, change nothing and never turn the effect
        // off.
        if (alpha > 0 && alpha < 1) {
            clickAlphaEnabled = true;
            background.setPressedAlpha(alpha);
        }
        return this;
    }

    public void setPressedState(boolean pressed) {
        if (null == background) {
            return;
        }
        // A selected view stays pressed even after a touch is released. Pressing always redraws,
        // while a release redraws only if the flag actually changes.
        if (view.isSelected() || pressed) {
            background.setPressed(true);
            view.invalidate();
        } else {
            if (background.isPressed()) {
                background.setPressed(false);
                view.invalidate();
            }
        }
    }

    /***
     * 处理触摸事件，切换按下状态。
     * 开启点击透明效果或设置了按下颜色时才会响应touch事件。
     */
    public void handleTouch(MotionEvent event) {
        if(null == view){
            return;
        }
        // Without either effect, touches leave the pressed flag alone, so a state set through
        // setSelected is not disturbed.
        if(clickAlphaEnabled || background.hasPressedColors()){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressedState(true);
                    HTLog.d("onTouchEvent", "onTouchEvent: ACTION_DOWN");
                    break;
                // Cancel is handled like up, so an interrupted gesture does not leave the view
                // pressed.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPressedState(false);
                    HTLog.d("onTouchEvent", "onTouchEvent: ACTION_UP");
                    break;
                default:
                    HTLog.d("onTouchEvent", "onTouchEvent: default"+event.getAction());
            }
        }
    }
}
