/*
 * Carries an integer delay together with a list of recharge entries and a list of activity
 * banners, all public and mutable.
 */
package com.dl.show.ui.live.dialog.firstflush;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.voice.entity.recharge.RechargeListEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePopModelEntity implements Serializable {

    /**
     * Defaults to 0 when never assigned; lists left unassigned stay null and toString prints them
     * as null.
     */
    public int delay_time;
    public ArrayList<RechargeListEntity> recharge_list;
    public ArrayList<ActivityBannerModel> bannerList;

    @Override
    public String toString() {
        return "LivePopModelEntity{" +
                "delay_time=" + delay_time +
                ", recharge_list=" + recharge_list +
                ", bannerList=" + bannerList +
                '}';
    }
}
