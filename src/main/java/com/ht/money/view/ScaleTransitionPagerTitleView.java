/*
 * A pager tab title whose text colour blends from selected to normal as its page is left. It
 * switches to 21 dp bold when selected and 15 dp bold when deselected. Entering uses the base
 * class behaviour unchanged.
 */
package com.ht.money.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * A leavePercent of 0 gives the selected colour and 1 gives the normal colour. The base class
     * onLeave is not called, so this colour blend replaces it.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // 实现颜色渐变
        this.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    /**
     * The size is set in dp, so it scales with screen density; both states use bold.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
        this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
