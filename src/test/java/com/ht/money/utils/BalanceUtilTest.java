/*
 * Checks BalanceUtil.getNewMoney, which takes the reward count and the balance: the first reward
 * is 60.00, seventy rewards total 99.8, and later ones shrink with the balance so it stays under
 * 100.
 */
package com.ht.money.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The reward money rule: preset amounts first, then amounts that keep the balance below 100. */
public class BalanceUtilTest {

    @Test
    public void presetAmountsComeFirstAndNeverReachTheWithdrawThreshold() {
        assertEquals(60.00f, BalanceUtil.getNewMoney(1, 0f), 0f);
        float balance = 0f;
        for (int times = 1; times <= 70; times++) {
            balance += BalanceUtil.getNewMoney(times, balance);
        }
        // A 0.01 tolerance absorbs float rounding over seventy additions.
        assertEquals(99.8f, balance, 0.01f);
        for (int times = 71; times < 400; times++) {
            balance += BalanceUtil.getNewMoney(times, balance);
        }
        assertTrue(balance < 100f);
    }

    @Test
    public void pastThePresetsTheAmountDependsOnTheBalance() {
        float small = BalanceUtil.getNewMoney(71, 99.5f);
        assertTrue(small >= 0.001f && small <= 0.003f);
        assertEquals(0.002f, BalanceUtil.getNewMoney(71, 99.898f), 0.0001f);
        // Close to 100 the amount falls to a fixed 0.0001 and then to exactly zero.
        assertEquals(0.0001f, BalanceUtil.getNewMoney(71, 99.95f), 0f);
        assertEquals(0f, BalanceUtil.getNewMoney(71, 99.99995f), 0f);
    }
}
