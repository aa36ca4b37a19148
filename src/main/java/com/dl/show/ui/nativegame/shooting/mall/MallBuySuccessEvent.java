/*
 * Serializable event carrying a gemstone amount as text and an int type. The no-argument
 * constructor leaves gemstone null and type 0.
 */
package com.dl.show.ui.nativegame.shooting.mall;

import java.io.Serializable;

public class MallBuySuccessEvent implements Serializable {

    public String gemstone;
    public int type;

    public MallBuySuccessEvent(String gemstone, int type) {
        this.type = type;
        this.gemstone=gemstone;
    }

    public MallBuySuccessEvent() {

    }

    @Override
    public String toString() {
        return "MallBuySuccessEvent{" +
                "type=" + type +
                ", gemstone='" + gemstone + '\'' +
                '}';
    }
}
