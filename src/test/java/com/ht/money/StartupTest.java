package com.ht.money;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartupTest extends AppTestBase {
    @Test
    public void firstStartShowsTheDramaTabsAfterConsent() {
        MainActivity main = launchMain();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("观看记录"));
        System.out.println(texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("短剧", "推荐", "观看记录", "任务赚钱", "我的")));
    }
}
