/*
 * Holds the shared content body of the WholeWheat5211, 5212 and 5213 entities. It carries room and
 * voice ids plus message, time and title strings, along with gift, user and giver data typed by
 * nested classes of LiveRoomMsgModel.
 */
package com.dl.show.ui.voice.entity.whole;

import com.dl.show.ui.live.model.LiveRoomMsgModel;

import java.io.Serializable;
import java.util.ArrayList;

public class WholeWheatInfoEntity implements Serializable {
    @Override
    public String toString() {
        return "WholeWheatInfoEntity{" +
                "room_id='" + room_id + '\'' +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", voice_id='" + voice_id + '\'' +
                ", gift=" + gift +
                ", user_info=" + user_info +
                ", list=" + list +
                '}';
    }

    public String room_id;
    public String msg;
    public String time;
    public String title;
    public String voice_id;
    public LiveRoomMsgModel.GiftModel gift;
    public LiveRoomMsgModel.BaseUserInfoModel user_info;
    /**
     * list holds LiveRoomMsgModel.TheGiverModel entries and stays null until set.
     */
    public ArrayList<LiveRoomMsgModel.TheGiverModel> list;

}
