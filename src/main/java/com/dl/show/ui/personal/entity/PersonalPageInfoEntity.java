/*
 * Carries the data for one user's profile page as public mutable fields. These cover identity and
 * counters, follow and block flags, anchor and family application states, wealth and charm levels,
 * icons and image lists. Status values are plain ints whose codes appear only in the field
 * comments, and the class enforces none of those ranges. The two level blocks use LevelArrEntity,
 * and new_background_img holds UserImgEntity entries that each carry a review status. toString
 * renders every field, nested ones included, into a single line.
 */
package com.dl.show.ui.personal.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Until a field is filled it reads 0 for ints and null for Strings, Double and lists. For the
 * codes this means an unfilled auditAnchor reads 0, which its comment maps to pending review
 * rather than not applied (-1), and unfilled stepGuild and stepAnchor read 0, meaning no
 * information. diamond is a boxed Double, so treating an absent value as a number throws
 * NullPointerException. gold and the score fields are Strings and must be parsed before any
 * arithmetic.
 */
public class PersonalPageInfoEntity implements Serializable{


    /**
     * 用户id
     */
    public int id;
    /**
     * 手机
     */
    public String tel;
    /**
     *头像
     */
    public String image;
    /**
     * 昵称
     */
    public String name;
    /**
     * 年龄
     */
    public int age;
    /**
     * 性别
     */
    public int sex;
    /**
     * 粉丝数
     */
    public int fensi;
    /**
     * 关注数
     */
    public int follow;
    /**
     * 访客
     */
    public int visit;
    /**
     * 申请主播信息审核状态 -1:未申请 0：待审核 1: 审核通过 -1：审核不通过
     */
    public int auditAnchor;
    /**
     * 申请家族信息审核状态 -1:未申请 0：待审核 1: 审核通过 -1：审核不通过
     */
    public int auditGuild;
    /**
     * 爵位人数
     */
    public int guard_num;
    /**
     * 喜欢人数
     */
    public int love_num;
    /**
     *  亲密人数
     */
    public int admin_num;
    /**
     * 家族名称
     */
    public String guild_name;
    /**
     * 用户编号
     */
    public String user_no;
    /**
     * 家族编号
     */
    public String guild_no;
    /**
     * 是否有任务
     */
    public int is_task;
    /**
     * 是否是自己
     */
    public int is_self;
    /**
     * 正在直播状态
     */
    public int live_status;
    /**
     * 是否已关注
     */
    public int is_follow;
    /**
     * 是否已拉黑
     */
    public int is_black;
    /**
     * 是否主播  /是否可开通主播（0：可开主播，1：已是主播，2：资质不符）
     */
    public int is_anchor;
    /**
     *  是否家族长 /是否可开通家族（0：可开通家族，1已是族长，2：资质不符）
     */
    public int is_guild;
    /**
     * 0:暂无信息 1：审核通过  -1:审核未通过 2：家族长
     */
    public int stepGuild;
    /**
     * 是否办理證件 0:否 1：是
     */
    public int is_card;
    /**
     * 是否展示地区和年龄
     */
    public int is_secret;
    /**
     * 0:暂无信息 1：审核通过  -1:审核未通过 2：主播
     */
    public int stepAnchor;
    /**
     * 是否是可以动态  0：否 1：是
     */
    public int is_dynamic;
    /**
     * 家族账户类型  0 无 1、合资 2、分成 3、公益
     */
    public String guildAccountType;
    /**
     * 用户钻石
     */
    public Double diamond;
    /**
     * 用户金币
     */
    public String gold;
    /**
     * 靓号
     */
    public String beautiful_name;
    /**
     * vip图片
     */
    public String vip_icon;
    /**
     *  财富积分
     */
    public String wealth_score;
    /**
     * 魅力积分
     */
    public String anchor_score;
    /**
     * 财富图标
     */
    public String wealth_icon;
    /**
     * 主播图标
     */
    public String anchor_icon;
    /**
     * vip图标
     */
    public String guard_icon;
    /**
     * 守护者等级图标
     */
    public String guardIcon;
    /**
     * 提现绑定状态 0 未绑定 1已绑定
     */
    public int draw_status;
    /**
     * 显示播报人 0：否 1：是
     */
    public int is_presenter;
    /**
     * 声音单聊主播状态 0：已拒绝  1:已通过 2:审核中 3:待审核
     */
    public int is_voice_anchor;
    /**
     *  声音社交家族状态 0：已拒绝  1:已通过 2:审核中 3:待审核
     */
    public int is_voice_guild;
    /**
     * 禁止玩法 0：无限制 1:选中喜欢礼物  2：后台选主播上麦 4:后台选观众上麦
     */
    public int forbidden_play;
    /**
     * 守护者等级图查看用户主页中,爵位右过则展示
     */
    public String guard_level_icon;
    /**
     * 财富等级
     */
    public LevelArrEntity wealth_arr;
    /**
     * 魅力等级
     */
    public LevelArrEntity anchor_arr;
    /**
     * 佩戴图标
     */
    public ArrayList<String> icon_arr;
    /**
     * 头像框
     */
    public ArrayList<String> imageFrame;
    /**
     * 头像
     */
    public ArrayList<UserImgEntity> new_background_img;
    /**
     * 封面
     */
    public ArrayList<String> background_img;

    @Override
    public String toString() {
        // Strings print inside single quotes and numbers print bare, so a missing name shows as
        // name='null' while a missing diamond shows as diamond=null. Nested values print through
        // their own toString: wealth_arr and anchor_arr as LevelArrEntity{...}, and
        // new_background_img as a list of UserImgEntity{data=..., status=...} entries.
        return "PersonalPageInfoEntity{" +
                "id=" + id +
                ", tel='" + tel + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", fensi=" + fensi +
                ", follow=" + follow +
                ", visit=" + visit +
                ", auditAnchor=" + auditAnchor +
                ", auditGuild=" + auditGuild +
                ", guard_num=" + guard_num +
                ", love_num=" + love_num +
                ", admin_num=" + admin_num +
                ", guild_name='" + guild_name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", guild_no='" + guild_no + '\'' +
                ", is_task=" + is_task +
                ", is_self=" + is_self +
                ", live_status=" + live_status +
                ", is_follow=" + is_follow +
                ", is_black=" + is_black +
                ", is_anchor=" + is_anchor +
                ", is_guild=" + is_guild +
                ", stepGuild=" + stepGuild +
                ", is_card=" + is_card +
                ", is_secret=" + is_secret +
                ", stepAnchor=" + stepAnchor +
                ", is_dynamic=" + is_dynamic +
                ", guildAccountType='" + guildAccountType + '\'' +
                ", diamond=" + diamond +
                ", gold='" + gold + '\'' +
                ", beautiful_name='" + beautiful_name + '\'' +
                ", vip_icon='" + vip_icon + '\'' +
                ", wealth_score='" + wealth_score + '\'' +
                ", anchor_score='" + anchor_score + '\'' +
                ", wealth_icon='" + wealth_icon + '\'' +
                ", anchor_icon='" + anchor_icon + '\'' +
                ", guard_icon='" + guard_icon + '\'' +
                ", guardIcon='" + guardIcon + '\'' +
                ", draw_status=" + draw_status +
                ", is_presenter=" + is_presenter +
                ", is_voice_anchor=" + is_voice_anchor +
                ", is_voice_guild=" + is_voice_guild +
                ", forbidden_play=" + forbidden_play +
                ", guard_level_icon='" + guard_level_icon + '\'' +
                ", wealth_arr=" + wealth_arr +
                ", anchor_arr=" + anchor_arr +
                ", icon_arr=" + icon_arr +
                ", imageFrame=" + imageFrame +
                ", new_background_img=" + new_background_img +
                ", background_img=" + background_img +
                '}';
    }
}
