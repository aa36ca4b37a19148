package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 爱豆列表模型
 */

public class UserLoveModel implements Serializable {

    public String user_id;//用户ID
    public String user_name;//用户名
    public String image;//用户头像
    public String love_name;//爱豆名称
    public String medal_icon;//勋章图标
    public String wealth_level_icon;//财富等级图标
    public String vip_icon;//贵族等级图标
    public String guardIcon;//守护图标
    public ArrayList<String> imageFrame;// 头像边框
    /**
     * Primitive int flags stay 0 when not set, the same as an explicit 0.
     */
    public int flash_level;//靓号等级
    public int is_admin;//是否是管理员
    public int is_anchor;//是否是主播
    public int is_official;
}
