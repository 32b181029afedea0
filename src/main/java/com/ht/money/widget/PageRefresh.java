/*
 * A single-method callback that asks an implementer to refresh itself.
 */
package com.ht.money.widget;

public interface PageRefresh {
    void refresh();
}
