/*
 * Pairs an int type code with the user id of the anchor it concerns. Both are set through the
 * constructor, and toString prints them.
 */
package com.dl.show.ui.live.rightmenu;

import java.io.Serializable;

public class SlurLinkHangupEntity implements Serializable {
    //4-主播挂断，5-主播取消连接，6 粉丝请求连接，7观众第三方登录 8自己超时 9被连方超时 10-断开连接 11 断开不再匹配 12连接失败提示  13 被连主播重新回到房间
    public int type;

    //被连的主播id
    public String anchor_userId;

    /**
     * Stores both arguments as given, without checking that type is one of the listed codes or
     * that anchor_userId is non-null.
     */
    public SlurLinkHangupEntity(int type, String anchor_userId) {
        this.type = type;
        this.anchor_userId = anchor_userId;
    }

    @Override
    public String toString() {
        return "SlurLinkHangupEntity{" +
                "type=" + type +
                ", anchor_userId='" + anchor_userId + '\'' +
                '}';
    }
}
