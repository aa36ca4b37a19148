/*
 * Serializable payment option with a name and an int pay_type; isChecked is a boxed Boolean that
 * starts false and marks the chosen option.
 */
package com.dl.show.ui.mine.wallet;

import java.io.Serializable;

public class VoucherPayConfEntity implements Serializable {

    public Boolean isChecked=false;
    public String name;
    public int pay_type;

    @Override
    public String toString() {
        return "VoucherPayConfEntity{" +
                "name='" + name + '\'' +
                ", pay_type=" + pay_type +
                ", isChecked=" + isChecked +
                '}';
    }
}
