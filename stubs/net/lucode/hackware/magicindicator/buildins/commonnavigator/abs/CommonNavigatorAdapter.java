// Stand-in for the MagicIndicator library: supplies a navigator's titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Gives the number of titles, each title view and an optional indicator. notifyDataSetChanged
 * makes the navigator rebuild its titles.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
