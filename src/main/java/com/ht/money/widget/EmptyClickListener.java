/*
 * A click listener whose onClick ignores every click and does nothing.
 */
package com.ht.money.widget;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {

    }
}
