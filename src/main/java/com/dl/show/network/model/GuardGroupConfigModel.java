/*
 * Guard purchase options returned with the user's coin balance. handleModel folds a single option
 * into one RennwGuardModel row, which holds a month half and a year half. Calling it once with id
 * 0 and once with any other id, on the same row, fills both halves. The row's name comes from the
 * guard ordinal, and the icon comes from the month option only.
 */
package com.dl.show.network.model;

import com.dl.show.ui.live.dialog.guard.GuardTypeStyle;

import java.io.Serializable;
import java.util.ArrayList;

public class GuardGroupConfigModel implements Serializable {
    /**
     * A fixed string constant. Nothing in this file reads it.
     */
    public static final String GUARDCONFIGMODEL = "GUARDCONFIGMODEL";

    public UserGoldModel user;
    public ArrayList<GuardConfigModel> guard;

    public static class GuardConfigModel implements Serializable {
        public int id;
        public String name;
        public String icon;
        public String image;
        public int type;
        public String gold;
        public String description;
        public String createdAt;
        public String updatedAt;
        /**
         * Boxed, so it can be null. handleModel unboxes it, and a null value there throws
         * NullPointerException.
         */
        public Integer is_buy;
        /**
         * Local selection state that starts as false.
         */
        public Boolean checked = false;

        @Override
        public String toString() {
            return "GuardConfigModel{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", image='" + image + '\'' +
                    ", type=" + type +
                    ", gold='" + gold + '\'' +
                    ", description='" + description + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", is_buy=" + is_buy +
                    ", checked=" + checked +
                    '}';
        }
    }

    /**
     * A boxed Integer, so a missing balance is null, not 0.
     */
    public static class UserGoldModel implements Serializable {
        public Integer gold;
    }

    /**
     * One display row that combines the month and year prices of a single guard type. It is filled
     * in two passes by handleModel.
     */
    public static class RennwGuardModel implements Serializable {
        /**
         * Compared with GuardTypeStyle ordinals, so a reorder of that enum changes which label a
         * stored ordinal gets.
         */
        public int guardOrdinal;
        public String icon;
        public String name;

        public int monthId;
        public int monthType;
        public int monthIsBuy;
        public String monthGold;

        public int yearId;
        public int yearType;
        public int yearIsBuy;
        public String yearGold;

        public Boolean checked = false;

        @Override
        public String toString() {
            return "RennwGuardModel{" +
                    "guardOrdinal=" + guardOrdinal +
                    ", icon='" + icon + '\'' +
                    ", name='" + name + '\'' +
                    ", monthId=" + monthId +
                    ", monthType=" + monthType +
                    ", monthIsBuy=" + monthIsBuy +
                    ", monthGold='" + monthGold + '\'' +
                    ", yearId=" + yearId +
                    ", yearType=" + yearType +
                    ", yearIsBuy=" + yearIsBuy +
                    ", yearGold='" + yearGold + '\'' +
                    ", checked=" + checked +
                    '}';
        }
    }
    //    0 月  1 年
    public static void handleModel(RennwGuardModel mRennwGuardModel, GuardGroupConfigModel.GuardConfigModel guardConfigModel, int id, int guardOrdinal) {
        // Both the month pass and the year pass overwrite guardOrdinal and name, so the two calls
        // must use the same ordinal.
        mRennwGuardModel.guardOrdinal = guardOrdinal;
        // Only the ORDINARY ordinal gets the first label. Any other value, including out-of-range
        // ones, gets the second.
        if (guardOrdinal==GuardTypeStyle.ORDINARY.ordinal()){
            mRennwGuardModel.name = "普通守护";
        }else {
            mRennwGuardModel.name = "钻石守护";
        }
        // An id of 0 fills the month half. Any other id, for example 1 or 5, fills the year half.
        if (id==0) {
            // The icon is taken only in the month pass, so a row that only ever gets a year pass
            // keeps a null icon.
            mRennwGuardModel.icon = guardConfigModel.icon;
            mRennwGuardModel.monthId=guardConfigModel.id;
            mRennwGuardModel.monthType=guardConfigModel.type;
            mRennwGuardModel.monthGold = guardConfigModel.gold;
            // Normalises the flag: 1 maps to 1, and 0 or 2 map to 0. A null is_buy throws
            // NullPointerException on unboxing.
            mRennwGuardModel.monthIsBuy = guardConfigModel.is_buy==1?1:0;

        } else {
            // The year pass sets the same four values as the month pass, in the year fields, but
            // leaves the icon untouched.
            mRennwGuardModel.yearId=guardConfigModel.id;
            mRennwGuardModel.yearType=guardConfigModel.type;
            mRennwGuardModel.yearGold = guardConfigModel.gold;
            mRennwGuardModel.yearIsBuy = guardConfigModel.is_buy==1?1:0;
        }
    }

    @Override
    public String toString() {
        // Prints user through UserGoldModel's default Object.toString, since that class does not
        // override it.
        return "GuardGroupConfigModel{" +
                "user=" + user +
                ", guard=" + guard +
                '}';
    }
}
