// Stand-in for the MagicIndicator library: a scrollable row of titles with one selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Lays the adapter's title views out left to right (scrolling sideways when they overflow) and
 * keeps one selected, index 0 at first. Clicks go to whatever listeners the adapter set on the
 * titles; the selection moves through onPageSelected.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleRow;
    private CommonNavigatorAdapter adapter;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        titleRow = new LinearLayout(context);
        scroller.addView(titleRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, which accepts a null adapter and unregisters the previous adapter's
     * observer, this stub throws on null and leaves an earlier adapter still registered, so that
     * adapter's changes keep rebuilding these titles.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }
        });
        rebuild();
    }

    /**
     * The selection jumps in one step here: this stub never calls onEnter or onLeave, which the
     * library drives from page scrolling, so the titles never show blended colours.
     */
    public void onPageSelected(int position) {
        int count = titleRow.getChildCount();
        if (position < 0 || position >= count || position == selectedIndex) {
            return;
        }
        ((IPagerTitleView) titleRow.getChildAt(selectedIndex)).onDeselected(selectedIndex, count);
        selectedIndex = position;
        View selected = titleRow.getChildAt(position);
        ((IPagerTitleView) selected).onSelected(position, count);
        selected.requestRectangleOnScreen(new Rect(0, 0, selected.getWidth(), selected.getHeight()));
    }

    private void rebuild() {
        titleRow.removeAllViews();
        while (getChildCount() > 1) {
            removeViewAt(0);
        }
        int count = adapter.getCount();
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titleRow.addView((View) title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            if (i == selectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // Drawn behind the titles.
            addView((View) indicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
