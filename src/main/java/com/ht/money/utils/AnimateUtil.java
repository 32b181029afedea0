/*
 * Builds ready-made property animators for a view: fade, scale, pulse, rotation and translation.
 * Each method only builds and returns an animator, so the caller must call start(). The pulse and
 * rotation repeat forever and must be cancelled by the caller.
 */
package com.ht.money.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimateUtil {
    /**
     * The values are used directly as alpha keyframes with linear timing. For example, alpha(v,
     * 300, 0f, 1f) fades the view in evenly over 300 ms.
     */
    public static ObjectAnimator alpha(View view, long duration, float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA.getName(), values);
        objectAnimator.setDuration(duration);
        LinearInterpolator interpolator = new LinearInterpolator();
        objectAnimator.setInterpolator(interpolator);
        return objectAnimator;
    }

    /**
     * 缩放
     */
    public static AnimatorSet zoomIn(View view, long duration) {
        AnimatorSet animSet = new AnimatorSet();
        // Scales both axes from 0 to 1 together. The duration set on the AnimatorSet overrides the
        // duration of each child animator.
        ObjectAnimator zoomInX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        ObjectAnimator zoomInY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        animSet.play(zoomInX).with(zoomInY);
        animSet.setDuration(duration);
        return animSet;
    }

    /**
     * Pulses between 1.05 and 0.95. Each leg takes 400 ms, and REVERSE makes every repeat run back
     * the other way, so one full cycle is 800 ms. The set never ends on its own.
     */
    public static AnimatorSet scale(View view) {
        AnimatorSet animSet = new AnimatorSet();
        //放大按钮
        ObjectAnimator enlargeX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 0.95f);
        ObjectAnimator enlargeY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 0.95f);
        enlargeX.setRepeatMode(ValueAnimator.REVERSE);
        enlargeY.setRepeatMode(ValueAnimator.REVERSE);
        enlargeX.setRepeatCount(ValueAnimator.INFINITE);
        enlargeY.setRepeatCount(ValueAnimator.INFINITE);
        enlargeX.setDuration(400);
        enlargeY.setDuration(400);
        animSet.play(enlargeX).with(enlargeY);
        return animSet;
    }

    public static ObjectAnimator rotate(View view) {
        // Ending at 359 rather than 360 keeps the same angle from being drawn twice where one loop
        // meets the next, because 0 and 360 look the same.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, View.ROTATION.getName(), 0f, 359f);
        // One full turn every 4 s, forever.
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setDuration(4000);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    /**
     * The start and end scale are both given. For example, (v, 1f, 1.2f, 200) grows the view by a
     * fifth over 200 ms.
     */
    public static AnimatorSet zoomIn(View view, float firstScaleValue, float secondScaleValue, long duration) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator zoomInX = ObjectAnimator.ofFloat(view, View.SCALE_X.getName(), firstScaleValue, secondScaleValue);
        ObjectAnimator zoomInY = ObjectAnimator.ofFloat(view, View.SCALE_Y.getName(), firstScaleValue, secondScaleValue);
        animSet.play(zoomInX).with(zoomInY);
        animSet.setDuration(duration);
        return animSet;
    }

    /**
     * 平移
     */
    public static ObjectAnimator translation(View view, int direction, int repeat, long duration, float... values) {
        ObjectAnimator translation = null;
        // Only direction 1 selects TRANSLATION_X. Any other value, including 0, animates
        // TRANSLATION_Y.
        if (direction == 1) {//水平方向
            translation = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.getName(), values);
        } else {
            translation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y.getName(), values);
        }
        // The repeat value is the number of extra runs: 0 plays once, and ValueAnimator.INFINITE
        // loops. With the default restart mode, each repeat jumps back to the first value.
        translation.setRepeatCount(repeat);
        translation.setInterpolator(new LinearInterpolator());
        translation.setDuration(duration);
        return translation;
    }

    /**
     * 缩小
     */
    public static AnimatorSet zoomOut(View view, long duration) {
        AnimatorSet animSet = new AnimatorSet();
        // Shrinks the view to nothing on both axes. Scale does not affect layout, so the view
        // still takes up its space after the animation.
        ObjectAnimator zoomOutX = ObjectAnimator.ofFloat(view, View.SCALE_X.getName(), 1f, 0f);
        ObjectAnimator zoomOutY = ObjectAnimator.ofFloat(view, View.SCALE_Y.getName(), 1f, 0f);
        animSet.play(zoomOutX).with(zoomOutY);
        animSet.setDuration(duration);
        return animSet;
    }

    /**
     * 平移
     */
    public static AnimatorSet translation(View view, long duration, int toX, int toY) {
        AnimatorSet set = new AnimatorSet();
        // The start positions are read when the animator is built, not when it starts, so movement
        // in between makes the view jump back. For example, translationX 0 with toX 100 moves the
        // view 100 px right.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.getName(), view.getTranslationX(), toX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y.getName(), view.getTranslationY(), toY);
        set.play(translationX).with(translationY);
        set.setDuration(duration);
        return set;
    }
}
