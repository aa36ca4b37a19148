/*
 * Wraps a single effect address string. The one-argument constructor stores it as given, while the
 * no-argument one leaves it null.
 */
package com.dl.show.ui.mall.newmall;

import java.io.Serializable;

public class SvgEventEntity implements Serializable {
     public String effect; // 特效地址

    public SvgEventEntity() {
    }

    @Override
    public String toString() {
        return "SvgEventEntity{" +
                "effect='" + effect + '\'' +
                '}';
    }

    public SvgEventEntity(String effect) {
        this.effect = effect;
    }
}
