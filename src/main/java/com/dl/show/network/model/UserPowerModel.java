/*
 * Holds the current user's rights and the anchor room tied to them, with a one-line toString that
 * prints every field.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户权限
 */

public class UserPowerModel implements Serializable {

    public int is_admin; //0--普通用户 1--管理员
    public int video_type;
    public String anchorRoomId; //主播房间号
    public String anchorUserNo;//主播用户号
    public String anchoGroupId;//主播gid
    public String anchorHeadUrl;//主播头像
    public String anchorName;// 主播用户名
    public String url;
    public int stream;
    /**
     * Printed through ArrayList.toString, so a null list shows as null and the ids appear in list
     * order.
     */
    public ArrayList<String> online_group_ids;
    @Override
    public String toString() {
        return "UserPowerModel{" +
                "is_admin=" + is_admin +
                ", video_type=" + video_type +
                ", anchorRoomId='" + anchorRoomId + '\'' +
                ", anchorUserNo='" + anchorUserNo + '\'' +
                ", anchoGroupId='" + anchoGroupId + '\'' +
                ", anchorHeadUrl='" + anchorHeadUrl + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", url='" + url + '\'' +
                ", stream=" + stream +
                ", online_group_ids=" + online_group_ids +
                '}';
    }
}
