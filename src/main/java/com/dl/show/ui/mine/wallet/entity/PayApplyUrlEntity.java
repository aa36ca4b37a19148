/*
 * Serializable wrapper around a single url string, which toString prints for logging.
 */
package com.dl.show.ui.mine.wallet.entity;

import java.io.Serializable;

public class PayApplyUrlEntity implements Serializable {
    public String url;

    @Override
    public String toString() {
        return "PayApplyUrlEntity{" +
                "url='" + url + '\'' +
                '}';
    }
}
