/*
 * Message object carrying a single login flag, set through its constructor.
 */
package com.ht.money.msg;

public class LoginMessageEvent {
    public boolean login;

    public LoginMessageEvent(boolean login) {
        this.login = login;
    }
}
