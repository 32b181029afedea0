/*
 * A generic single-method callback that is handed one result of type T.
 */
package com.ht.money.widget;

public interface ResultCallback<T> {
    void callback(T t);
}
