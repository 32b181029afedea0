/*
 * Callback interface with one method, called when a shown ad is closed.
 */
package com.ht.money.manager.callback;

public interface AdCallback {

    /**
     * 广告显示后关闭
     */
    void onClosed();
}
