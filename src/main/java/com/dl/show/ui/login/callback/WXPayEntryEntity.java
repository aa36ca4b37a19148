/*
 * Wraps one int payCode, set only through the constructor, and toString prints it.
 */
package com.dl.show.ui.login.callback;

import java.io.Serializable;

public class WXPayEntryEntity implements Serializable {
    public int payCode;

    public WXPayEntryEntity(int payCode) {
        this.payCode = payCode;
    }

    @Override
    public String toString() {
        return "WXPayEntryEntity{" +
                "payCode=" + payCode +
                '}';
    }
}
