/*
 * Message object holding a code string, left null by the no-argument constructor.
 */
package com.ht.money.msg;

public class WxLoginMessageEvent {
    public String code;

    public WxLoginMessageEvent() {
    }

    public WxLoginMessageEvent(String code) {
        this.code = code;
    }
}
