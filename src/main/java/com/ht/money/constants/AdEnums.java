package com.ht.money.constants;

/**
 * 广告相关枚举
 */
public class AdEnums {

    public enum AdType {
        SPLASH, REWARD_VIDEO, FULL_VIDEO, INSERT, DRAW
    }

    public enum AdShowResult {
        success, skip, fail
    }

    /**
     * The phrase is the event's action, and the suffix of the reported event name.
     */
    public enum AdEvent {
        EVENT_AD_SHOW("show"), EVENT_AD_SHOW_END("show_end"), EVENT_AD_CLICK("click");

        private final String phrase;

        AdEvent(String phrase) {
            this.phrase = phrase;
        }

        public String getPhrase() {
            return phrase;
        }
    }
}
