/*
 * Provides random numbers, yuan formatting, and adding or subtracting floats through BigDecimal.
 * Floats are converted via their decimal strings, so results follow the printed decimals, not
 * binary float error.
 */
package com.ht.money.utils;

import cn.hutool.core.math.MathUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Random;

public class NumberUtils {
    /**
     * 随机 min - max 之间的整数（含两端）
     */
    public static int random(int min, int max) {
        // Both ends are included. For example, random(1, 3) is nextInt(3) + 1, which gives 1, 2 or
        // 3. If max is less than min, nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    public static long random(long min, long max) {
        // Both ends are included. For example, random(5L, 7L) gives 5, 6 or 7.
        return new Random().nextInt((int) (max - min + 1)) + min;
    }


    /**
     * 随机 min - max 之间的值，并取几位小数
     *
     * @param min
     * @param max
     * @param scale
     * @return
     */
    public static float random(float min, float max, int scale) {
        Random random = new Random();
        // Lies in [min, max) before rounding, but rounding can reach max.
        float value = min + (random.nextFloat() * (max - min));
        // Going through Float.toString rounds the short decimal form of the float, not its binary
        // expansion. HALF_DOWN rounds exact halves down, so 0.045 at scale 2 becomes 0.04 while
        // 0.0451 becomes 0.05.
        BigDecimal bd = new BigDecimal(Float.toString(value));
        return bd.setScale(scale, RoundingMode.HALF_DOWN).floatValue();
    }

    public static String formatYuan(float money) {
        return formatYuan(money, true);
    }

    public static String formatYuan(Float money, boolean unit) {
        // Always shows two decimals using the China locale, with 元 appended when unit is true. For
        // example, 3.5 becomes "3.50元".
        return String.format(Locale.CHINA, "%.2f" + (unit ? "元" : ""), money);
    }

    public static String formatYuanTrends(Float money) {
        return formatYuanTrends(money, true);
    }

    public static String formatYuanTrends(Float money, boolean unit) {
        //判断是否包含小数
        boolean isInteger = money % 1 == 0;
        if (isInteger) {
            return String.format(Locale.CHINA, "%.0f" + (unit ? "元" : ""), money);
        }
        //去小数点后多余的0
        BigDecimal bigDecimal = new BigDecimal(Float.toString(money)).stripTrailingZeros()
                .round(new MathContext(10, RoundingMode.HALF_UP));
        // Trailing zeros are stripped, and the value is rounded to 10 significant digits. For
        // example, 0.10 becomes "0.1元".
        return bigDecimal.toString() + (unit ? "元" : "");
    }

    public static String formatCentTrends(long money) {
        // Converts cents to yuan first, so 150 cents becomes 1.5 and prints as "1.5元".
        return formatYuanTrends(Float.valueOf((float) MathUtil.centToYuan(money)));
    }

    public static String formatCentTrends(long money, boolean unit) {
        return formatYuanTrends(Float.valueOf((float) MathUtil.centToYuan(money)), unit);
    }

    public static float subMoney(float money1, float money2) {
        BigDecimal money1B = new BigDecimal(Float.toString(money1));
        BigDecimal money2B = new BigDecimal(Float.toString(money2));
        // Subtracting the decimal forms avoids float error. For example, 0.3f minus 0.1f gives 0.2
        // here, where plain float arithmetic gives 0.20000002.
        return money1B.subtract(money2B).floatValue();
    }

    public static float addMoney(float money1, float money2) {
        BigDecimal money1B = new BigDecimal(Float.toString(money1));
        BigDecimal money2B = new BigDecimal(Float.toString(money2));
        return money1B.add(money2B).floatValue();
    }
}
