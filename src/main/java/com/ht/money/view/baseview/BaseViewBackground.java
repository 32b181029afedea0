/*
 * Holds the fill of a shape view: a solid color or an evenly spaced linear gradient for the normal
 * state, and optionally another for the pressed state. The constructor reads those colors and the
 * gradient orientation from the styled attributes, and the setters can replace the color lists
 * later. On each frame, draw picks the list for the current pressed flag and sets up the shared
 * paint with a solid color, a gradient from createGradient, or a reduced alpha. It then fills the
 * clip path it is given. setPressed has to be called before draw for the pressed look to show.
 */
package com.ht.money.view.baseview;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.ht.money.HTApplication;
import com.ht.money.R;

import java.util.ArrayList;
import java.util.List;

public class BaseViewBackground{
    /**
     * Reused for every fill. draw reconfigures its shader, color and alpha on each call, so any
     * setting that draw leaves untouched carries over from the previous frame.
     */
    public Paint paint;
    public boolean pressed = false;
    /**
     * Opacity used when the view is pressed and no pressed colors are set; 0.7 gives (int)(0.7 ×
     * 255) = 178.
     */
    public float pressedAlpha = 0.7f;
    /**
     * 0 is horizontal, 1 is vertical, and 2 and 3 are diagonal; see createGradient.
     */
    public int gradientOrientation = 0;

    /**
     * One entry means a solid fill, two or more mean a gradient, and an empty list means draw
     * paints nothing.
     */
    public List<Integer> normalColors;
    public List<Integer> pressedColors;

    public BaseViewBackground(TypedArray ta) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        normalColors = new ArrayList<>();
        pressedColors = new ArrayList<>();

        // Without attributes both lists stay empty, so draw does nothing until a setter adds
        // colors.
        if(null == ta){
            return;
        }
        // 获取所需的属性值
        int solidColorNor = ta.getColor(R.styleable.ShapeTextView_view_bg, 0);
        int colorStartN = ta.getColor(R.styleable.ShapeTextView_view_start_bg, 0);
        int colorEndN = ta.getColor(R.styleable.ShapeTextView_view_end_bg, 0);
        int colorPress = ta.getColor(R.styleable.ShapeTextView_view_select_bg, 0);
        int colorStartP = ta.getColor(R.styleable.ShapeTextView_view_select_start_bg, 0);
        int colorEndP = ta.getColor(R.styleable.ShapeTextView_view_select_end_bg, 0);

        gradientOrientation = ta.getInt(R.styleable.ShapeTextView_view_bg_orientation, gradientOrientation);


        // A value of 0 doubles as "not set", so a fully transparent color cannot be chosen here. A
        // solid color wins over the gradient pair. If only one end is set, the other stays 0 and
        // the gradient fades to transparent; for example, start red with end unset gives [red, 0].
        if(0 != solidColorNor){
            setNormalColor(solidColorNor);
        }else if(0 != colorStartN || 0 != colorEndN){
            setNormalColors(colorStartN, colorEndN);
        }

        if(0 != colorPress){
            setPressedColor(colorPress);
        }else if(0 != colorStartP || 0 != colorEndP){
            setPressedColors(colorStartP, colorEndP);
        }
    }

    public boolean hasPressedColors() {
        return !pressedColors.isEmpty();
    }
    /**
     * 创建一个线性渐变的 Shader
     * @param bounds 视图的边界，用于确定渐变的范围。
     * @param colors 渐变颜色列表，线性渐变从列表中的第一个颜色到最后一个颜色
     * @return 返回创建的渐变 Shader
     */
    public final Shader createGradient(RectF bounds, List<Integer> colors) {
        // LinearGradient takes an int array, and draw only calls this method with two or more
        // colors. With null positions the colors are spaced evenly, and CLAMP repeats the edge
        // colors beyond the gradient line.
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            colorArray[i] = colors.get(i);
        }
        // 支持渐变方向的灵活配置
        switch (gradientOrientation) {
            // Unknown orientation values fall through to 0. Coordinates follow the edges of
            // bounds: for (0,0,200,100), case 0 runs (0,100)→(200,100), case 1 runs top to
            // bottom, case 2 runs (0,0)→(200,100), and case 3 runs bottom-left to top-right.
            default:
            case 0: {
                return new LinearGradient(bounds.left, bounds.bottom, bounds.right, bounds.bottom, colorArray, null, Shader.TileMode.CLAMP);
            }
            case 1: {
                return new LinearGradient(bounds.right, bounds.top, bounds.right, bounds.bottom, colorArray, null, Shader.TileMode.CLAMP);
            }
            case 2: {
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colorArray, null, Shader.TileMode.CLAMP);
            }
            case 3: {
                return new LinearGradient(bounds.left, bounds.bottom, bounds.right, bounds.top, colorArray, null, Shader.TileMode.CLAMP);
            }
        }
    }

    public boolean isPressed() {
        return pressed;
    }

    public void draw(Canvas canvas, RectF bounds, Path clipPath) {
        // With no normal color there is no fill at all, even when pressed colors exist.
        if (normalColors.isEmpty()) {
            return;
        }
        // 当处于按下状态时，根据是否设置了按下颜色来决定绘制内容
        if (pressed) {
            // 如果没有设置按下颜色，则调整透明度
            if (pressedColors.isEmpty()) {
                // Only the alpha changes, so the color or shader left from the last unpressed draw
                // is reused at this opacity.
                paint.setAlpha((int) (pressedAlpha * 255));
            } else {
                // 存在按下颜色时，根据颜色数量决定使用渐变还是单色
                if (pressedColors.size() > 1) {
                    Shader gradient = createGradient(bounds, pressedColors);
                    paint.setShader(gradient);
                } else {
                    paint.setShader(null); // 移除渐变效果
                    paint.setColor(pressedColors.get(0));
                }
            }
        } else {
            // 当不处于按下状态时，根据普通颜色数量决定使用渐变还是单色
            // 设置原始透明度
            paint.setAlpha(0xFF);
            if (normalColors.size() > 1) {
                Shader gradient = createGradient(bounds, normalColors);
                paint.setShader(gradient); // 应用渐变效果
            } else {
                paint.setShader(null); // 移除渐变效果
                paint.setColor(normalColors.get(0)); // 设置单色
            }
        }

        canvas.drawPath(clipPath, paint);
    }

    /**
     * Each setter clears its list first, so a call replaces the earlier colors instead of adding
     * to them.
     */
    public void setNormalColor(int color) {
        normalColors.clear();
        normalColors.add(color);
    }
    public void setNormalColors(int... colors) {
        normalColors.clear();
        for (int color : colors) {
            normalColors.add(color);
        }
    }
    /**
     * Takes color resource ids and resolves them through the application's resources at the time
     * of the call.
     */
    public void setNormalColorRes(int... colors) {
        normalColors.clear();
        for (int color : colors) {
            normalColors.add(HTApplication.get().getResources().getColor(color));
        }
    }

    /**
     * Only stores the flag; the caller must invalidate the view for the change to be drawn.
     */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setPressedAlpha(float alpha) {
        this.pressedAlpha = alpha;
    }

    /**
     * Any pressed color also makes hasPressedColors true, which lets the helper respond to
     * touches.
     */
    public void setPressedColor(int color) {
        pressedColors.clear();
        pressedColors.add(color);
    }
    public void setPressedColors(int... colors) {
        pressedColors.clear();
        for (int color : colors) {
            pressedColors.add(color);
        }
    }
}
