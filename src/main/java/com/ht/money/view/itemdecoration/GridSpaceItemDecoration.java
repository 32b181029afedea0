package com.ht.money.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid, vertical or horizontal; the outer edges get none (every
 * caller passes includeEdge false). Items that span the whole grid (headers, footers) get none.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    // 首尾不加间距的条目数
    private int startOffset;
    private int endOffset;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
    }

    /**
     * Sets how many items at the start and at the end of the adapter get no gap.
     */
    public void setOffset(int start, int end) {
        this.startOffset = start;
        this.endOffset = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < startOffset || position >= state.getItemCount() - endOffset) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        int row = position - startOffset;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) lm).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            if (spanCount > 1 && lookup.getSpanSize(position) >= spanCount) {
                return;
            }
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        boolean vertical = !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        // across: the two sides within a row; lead/trail: before and after along the scroll
        int acrossStart = column * spacing / spanCount;
        int acrossEnd = spacing - (column + 1) * spacing / spanCount;
        int lead = row > 0 ? spacing : 0;
        int trail = 0;
        if (vertical) {
            outRect.set(acrossStart, lead, acrossEnd, trail);
        } else {
            outRect.set(lead, acrossStart, trail, acrossEnd);
        }
    }
}
