package com.ht.money.config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime counters and times shared by the application, the ad managers and the stats.
 */
public class HTMonitor {
    // 最近一次所有页面退到后台的时间
    public static long appStopTimeMillis;
    // 时长统计的起点，上报广告展示时重置
    public static long durationStartTime;
    public static long durationStopTime;
    // 激励视频是否正在展示
    public static boolean rewardAdShowing;
    // 已启动未停止的页面数
    public static final AtomicInteger activityCount = new AtomicInteger(0);
    public static final AtomicInteger activeAdCount = new AtomicInteger(0);
    // 激励视频展示次数
    public static int rewardShowTime;
    public static long adLastShowTime;
}
