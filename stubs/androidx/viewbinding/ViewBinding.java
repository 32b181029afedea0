// Stand-in for androidx.viewbinding (the view binding runtime): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding holds the views of one layout; getRoot returns the layout's root view.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
