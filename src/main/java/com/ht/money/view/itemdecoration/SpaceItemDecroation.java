package com.ht.money.view.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap after every item of a list but the last, below for a vertical list, to the right for a
 * horizontal one.
 */
public class SpaceItemDecroation extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private int space;

    public SpaceItemDecroation(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * Sets the gap to dp and returns it in px.
     */
    public int dpToPx(int dp) {
        space = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        return space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
