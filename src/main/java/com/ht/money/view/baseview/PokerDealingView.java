package com.ht.money.view.baseview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ht.money.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the Context constructor exists, so this view is built in code, not inflated from layout
 * XML.
 */
public class PokerDealingView extends View {

    private List<Bitmap> pokerBitmaps;
    private List<PointF> pokerPositions;
    private List<PointF> startPositions;
    private List<PointF> targetPositions;
    private ValueAnimator animator;

    public PokerDealingView(Context context) {
        super(context);
        init();
    }

    /**
     * The four lists are index-aligned: bitmap i is drawn at position i and moves from start i
     * toward target i. One card starts at (1100, 1100) and heads for (0, 0).
     */
    private void init() {
        pokerBitmaps = new ArrayList<>();
        pokerPositions = new ArrayList<>();
        startPositions = new ArrayList<>();
        targetPositions = new ArrayList<>();

        // Initialize target positions
        targetPositions.add(new PointF(0, 0));

        // Initialize starting bitmaps and positions
        pokerPositions.add(new PointF(1100, 1100));
        startPositions.add(new PointF(1100, 1100));
        Bitmap pokerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cash_red);
        pokerBitmaps.add(pokerBitmap);

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();
                for (int i = 0; i < pokerBitmaps.size(); i++) {
                    PointF startPos = startPositions.get(i);
                    PointF targetPos = targetPositions.get(i);
                    // Each frame blends from the start position. At fraction 1 the card lands
                    // exactly on its target: 1100 + (0 − 1100) × 1 = 0.
                    float newX = startPos.x + (targetPos.x - startPos.x) * fraction;
                    float newY = startPos.y + (targetPos.y - startPos.y) * fraction;
                    // Start positions stay as they are, so a later start deals from the start
                    // again.
                    pokerPositions.set(i, new PointF(newX, newY));
                }
                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < pokerBitmaps.size(); i++) {
            // With a null paint the bitmap is drawn unscaled, its top-left at the stored pixel
            // position.
            canvas.drawBitmap(pokerBitmaps.get(i), pokerPositions.get(i).x, pokerPositions.get(i).y, null);
        }
    }

    public void startDealingAnimation() {
        if (animator.isRunning()) {
            // end() jumps to the final value and runs the last update before restarting.
            animator.end();
        }
        animator.start();
    }
}
