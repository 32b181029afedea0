/*
 * Holds WithdrawConfigItem, a display pair made of a minimum-amount text and whether that option
 * is selected.
 */
package com.ht.money.api;

/**
 * 提现相关接口api
 */
public interface WithdrawApi {

    class WithdrawConfigItem {
        public String minAmountText;
        public boolean selected;

        public WithdrawConfigItem(String minAmountText, boolean selected) {
            this.minAmountText = minAmountText;
            this.selected = selected;
        }
    }
}
