/*
 * Serializable holder for one selectable guardian type entry: an int picture value, a checked flag
 * and a type code, all public and mutable after construction.
 */
package com.dl.show.ui.live.dialog.newtowguard;

import java.io.Serializable;

public class GuardianTypeTitleEntity implements Serializable {
    public int guardianPic;
    public boolean guardianCheck;
    public int guardianType;

    /**
     * Copies the three arguments, in order, into guardianPic, guardianCheck and guardianType; the
     * parameter names differ from the fields they fill.
     */
    public GuardianTypeTitleEntity(int engageImg, boolean engageCheck, int type) {
        this.guardianPic = engageImg;
        this.guardianCheck = engageCheck;
        this.guardianType = type;
    }

    @Override
    public String toString() {
        return "GuardianTypeTitleEntity{" +
                "guardianPic=" + guardianPic +
                ", guardianCheck=" + guardianCheck +
                ", guardianType=" + guardianType +
                '}';
    }
}
