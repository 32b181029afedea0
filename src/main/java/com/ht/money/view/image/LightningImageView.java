/*
 * Draws a moving diagonal band of white light over the image. Each constructor builds a looping
 * 0-to-1 ValueAnimator and, after the first global layout, starts it. onSizeChanged builds a
 * LinearGradient sized to the view and a Matrix that shifts it. Each animation frame moves that
 * matrix and invalidates, so onDraw paints the gradient rectangle in LIGHTEN mode on top of the
 * image. The running flag is shared: it gates the overlay in onDraw, guards start and stop against
 * repeated calls, and lets the view resume after it is reattached.
 */
package com.ht.money.view.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 流光效果图片
 */
public class LightningImageView extends AppCompatImageView {
    /**
     * Area the overlay fills, kept equal to the view's size by onMeasure and onSizeChanged.
     */
    public Rect bounds;
    public Paint paint;
    public ValueAnimator animator;
    public Shader gradientShader;
    public Matrix shaderMatrix;
    /**
     * Size the gradient was built for; it stays 0 until the first non-zero size, so shaderMatrix
     * stays null and no overlay is drawn.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public float translateX = 0;
    public float translateY = 0;
    /**
     * True while the sweep should show; onDraw paints the overlay only when this is set.
     */
    public boolean running = false;
    public boolean autoRun = true;

    public LightningImageView(Context context) {
        super(context);
        init();
    }

    public LightningImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightningImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by each constructor, so the animator exists before any start or attach call.
     */
    public final void init() {
        bounds = new Rect();
        paint = new Paint();
        setupAnimator();
    }

    public final void setupAnimator() {
        // Each 2-second cycle maps the animated value 0..1 onto the gradient's offset, and the
        // infinite repeat restarts from 0, so the band jumps back to the left each cycle.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000); // 动画持续时间
        animator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        animator.addUpdateListener(new ShimmerUpdateListener());

        // autoRun is read here, inside the constructor, so it is always true at this point; the
        // listener reads it again, so setAutoRun(false) called later keeps the animation stopped.
        if (autoRun) {
            // 当视图布局完成时，再启动动画
            getViewTreeObserver().addOnGlobalLayoutListener(new AutoRunLayoutListener());
        }
    }

    /**
     * 监听视图布局完成事件，确保视图尺寸正确
     */
    public class AutoRunLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // 移除监听器，避免重复调用
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // If setAutoRun(false) is called before the first layout, the automatic start is
            // skipped; startAnimation can still start it.
            if (!autoRun) {
                return;
            }
            running = true;
            // 启动动画
            if (animator != null) {
                animator.start();
            }
        }
    }

    /**
     * 动画更新监听器，实现流光效果
     */
    public class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // 获取动画当前值
            float value = (float) animation.getAnimatedValue();
            // 计算 X 轴和 Y 轴平移量
            translateX = cachedWidth * 4 * value - cachedWidth;
            translateY = cachedHeight * value;

            // 设置矩阵平移
            if (shaderMatrix != null) {
                shaderMatrix.setTranslate(translateX, translateY);
            }

            // 应用新的矩阵到渐变着色器
            if (gradientShader != null) {
                gradientShader.setLocalMatrix(shaderMatrix);
            }

            // 触发重绘
            invalidate();
        }
    }


    // 启动动画
    public void startAnimation() {
        // Without the running check, a second call would restart the animator from 0.
        if (!running && animator != null) {
            running = true;
            animator.start();
        }
    }

    // 停止动画
    public void stopAnimation() {
        if (running && animator != null) {
            running = false;
            animator.cancel();
            // Redraws with running false, so onDraw leaves out the overlay and the band disappears
            // at once.
            invalidate(); // 清除效果
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view detached while running, such as a recycled list item, resumes here.
        if (running && animator != null) {
            // start() begins again from value 0, not from where the animator was cancelled.
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // running stays set so that onAttachedToWindow starts the animation again.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ===== Drawable 绘制 =====
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // shaderMatrix is null until onSizeChanged sees a non-zero width, so nothing is drawn
        // before the gradient exists.
        if (running && shaderMatrix != null) {
            canvas.drawRect(bounds, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getWidth and getHeight can still hold the previous layout's size here; onSizeChanged
        // sets bounds again from the new size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 更新绘制区域
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 记录尺寸，尺寸变化时重建着色器
        if (cachedWidth != w || cachedHeight != h) {
            cachedWidth = getWidth();
            cachedHeight = getHeight();
            // With zero width no shader is built, so any earlier shader and matrix are kept.
            if (cachedWidth > 0) {
                // 创建渐变色数组（透明白色与半透明白色交替）
                int[] colors = {
                        0x00ffffff, 0xf0ffffff, 0x00ffffff, 0x99ffffff, 0x00ffffff
                };
                // 定义每个颜色的位置
                float[] positions = {0.2f, 0.35f, 0.5f, 0.7f, 1.0f};

                // 创建线性渐变着色器
                gradientShader = new LinearGradient(
                        0, 0, cachedWidth / 2, cachedHeight,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP
                );
                // The gradient runs diagonally from the top-left corner to (width/2, height),
                // using integer division, and CLAMP repeats the end colours beyond it. LIGHTEN
                // keeps the brighter of overlay and image in each channel, so the band can only
                // brighten the picture.
                paint.setShader(gradientShader);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                // 初始化矩阵
                shaderMatrix = new Matrix();
                // Places the band one width to the left before the first frame; the first update
                // then replaces this with translateY 0.
                shaderMatrix.setTranslate(-1 * cachedWidth, cachedHeight);
                gradientShader.setLocalMatrix(shaderMatrix);
                // 设置绘制区域
                bounds.set(0, 0, w, h);
            }
        }
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }
}
