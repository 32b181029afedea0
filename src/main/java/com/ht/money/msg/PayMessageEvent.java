/*
 * Message object holding one order-state string, set through its public field.
 */
package com.ht.money.msg;

public class PayMessageEvent {
    public String orderState;
}
