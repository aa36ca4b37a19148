package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 排行榜列表模型
 */

public class RankingModel implements Serializable {

    public String id;//用户ID
    public String user_name;//用户名
    public String image;//用户头像
    public String gold_num;//荣耀值
    public String love_name;//爱豆名称
    public String medal_icon;//勋章图标
    public String wealth_level_icon;//财富等级图标
    public String vip_icon;//贵族等级图标
    public String guardIcon;//守护图标
    public String bonus_num;//分红数目
    /**
     * is_secret is text here but an int in RoomTopHeadModel.ImageModel, so checks differ by type.
     */
    public String is_secret;
    public int flash_level;
    public ArrayList<String> imageFrame;// 头像边框
}
