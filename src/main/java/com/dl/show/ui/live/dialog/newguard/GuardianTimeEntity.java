/*
 * Describes a time option by id, type, a month count, a money amount kept as a string and an
 * annual flag.
 */
package com.dl.show.ui.live.dialog.newguard;

import java.io.Serializable;

public class GuardianTimeEntity implements Serializable {
    public int id;
    public int type;
    public int month;

    public String money;
    public boolean annual;


    @Override
    public String toString() {
        return "GuardianTimeEntity{" +
                "id=" + id +
                ", type=" + type +
                ", month=" + month +
                ", money='" + money + '\'' +
                ", annual=" + annual +
                '}';
    }

    public GuardianTimeEntity() {
    }

    /**
     * Sets all five fields; the no-arg form instead leaves the ints at 0, money null and annual
     * false.
     */
    public GuardianTimeEntity(int id, int type, int month, String money, boolean annual) {
        this.id = id;
        this.type = type;
        this.month = month;
        this.money = money;
        this.annual = annual;
    }
}
