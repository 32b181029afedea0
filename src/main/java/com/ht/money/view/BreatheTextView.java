package com.ht.money.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.ht.money.view.baseview.ShapeTextView;

public class BreatheTextView extends ShapeTextView {

    public AnimatorSet animatorSet;

    /**
     * Starts true so the animation runs on the first attach without a call to startBreathing.
     */
    public boolean isBreathing = true;

    public BreatheTextView(Context context) {
        super(context);
        initAnimator();
    }

    public BreatheTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public BreatheTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    /**
     * The null check keeps repeated calls from building a second set.
     */
    public final void initAnimator() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Scale goes from 1.05 to 0.95 and back, 400 ms each way, so one pulse takes 800 ms.
            // It repeats until end() is called.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.95f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.95f);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setDuration(400);
            scaleY.setDuration(400);
            animatorSet.play(scaleX).with(scaleY);
        }
    }

    public void startBreathing() {
        isBreathing = true;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void stopBreathing() {
        isBreathing = false;
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On re-attach, the animation restarts only if breathing was not stopped.
        if (animatorSet != null && isBreathing) {
            animatorSet.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            animatorSet.end();
            // Detaching clears the flag, so a view attached again stays still until startBreathing
            // is called.
            isBreathing = false;
        }
    }


}
