/*
 * Holds one privilege row (name, mipmap resource id, description and a type value) and builds the
 * fixed privilege lists for three membership tiers and for guards. Each factory call allocates a
 * new ArrayList of ten entries, so a caller can edit the result without touching any other list.
 * The three tier lists share names, descriptions and order, and differ only in the third entry's
 * icon and in their vipType values. The guard list has its own entries, and one of its
 * descriptions varies with the guard type.
 */
package com.dl.show.ui.mall.fragment;

import com.dorberix.live.show.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipItemPrivilegeEntity implements Serializable {

    public String privilegeName;
    public String perDescription;
    /**
     * An Android R.mipmap resource id, so it is only meaningful together with this app's
     * resources.
     */
    public int privilegePic;
    /**
     * Set per entry by the factories: in a tier list each entry carries that list's tier number
     * (1, 2 or 3) or 0, and every guard entry carries 1.
     */
    public int vipType;

    /**
     * The parameter order is name, icon, description, type, which differs from the field order.
     * Swapping the two String arguments still compiles and shows the description as the name.
     */
    public VipItemPrivilegeEntity(String privilegeName, int privilegePic, String perDescription,int vipType) {
        this.vipType=vipType;
        this.privilegeName = privilegeName;
        this.privilegePic = privilegePic;
        this.perDescription = perDescription;
    }

    /**
     * Tier 1 list: the first six entries carry vipType 1 and the last four carry 0. A description
     * with an embedded newline renders on two lines in a multi-line text view.
     */
    public static List<VipItemPrivilegeEntity> getVipItemListEntity() {
        List<VipItemPrivilegeEntity> vipItemListEntity = new ArrayList<>();
        vipItemListEntity.clear();
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属VIP标识", R.mipmap.icon_privilege1, "身份标识",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("进满员房", R.mipmap.icon_privilege2, "可以进入\n满员VIP房",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("财富经验提升", R.mipmap.icon_vip_jingyan_pic, "财富等级\n1.5倍增长",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护经验提升", R.mipmap.icon_privilege4, "3.0倍增长",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("免费飞屏", R.mipmap.icon_privilege6, "每日免费\n弹幕15条",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("排名靠前", R.mipmap.icon_privilege7, "列表排名靠前",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_privilege9, "附送隐身卡\n时长30天",0));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防主播踢", R.mipmap.icon_privilege10, "防止禁言/被踢",0));
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_privilege11, "可踢比自己等\n级低两级用户",0));
        vipItemListEntity.add(new VipItemPrivilegeEntity("特殊昵称色", R.mipmap.icon_privilege12, "公聊红色昵称",0));
        return vipItemListEntity;
    }

    /**
     * Tier 2 list: the same entries as the tier 1 list except for the third icon. The first seven
     * carry 2 and the last three carry 0, so one more entry than in tier 1 has a non-zero value.
     */
    public static List<VipItemPrivilegeEntity> getSVipItemListEntity() {
        List<VipItemPrivilegeEntity> vipItemListEntity = new ArrayList<>();
        vipItemListEntity.clear();
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属VIP标识", R.mipmap.icon_privilege1, "身份标识",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("进满员房", R.mipmap.icon_privilege2, "可以进入\n满员VIP房",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("财富经验提升", R.mipmap.icon_svip_jingyan, "财富等级\n1.5倍增长",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护经验提升", R.mipmap.icon_privilege4, "3.0倍增长",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("免费飞屏", R.mipmap.icon_privilege6, "每日免费\n弹幕15条",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("排名靠前", R.mipmap.icon_privilege7, "列表排名靠前",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_privilege9, "附送隐身卡\n时长30天",2));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防主播踢", R.mipmap.icon_privilege10, "防止禁言/被踢",0));
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_privilege11, "可踢比自己等\n级低两级用户",0));
        vipItemListEntity.add(new VipItemPrivilegeEntity("特殊昵称色", R.mipmap.icon_privilege12, "公聊红色昵称",0));
        return vipItemListEntity;
    }

    /**
     * Tier 3 list: all ten entries carry 3, so none is marked 0; only the third icon differs from
     * the other tier lists.
     */
    public static List<VipItemPrivilegeEntity> getSSVipItemListEntity() {
        List<VipItemPrivilegeEntity> vipItemListEntity = new ArrayList<>();
        vipItemListEntity.clear();
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属VIP标识", R.mipmap.icon_privilege1, "身份标识",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("进满员房", R.mipmap.icon_privilege2, "可以进入\n满员VIP房",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("财富经验提升", R.mipmap.icon_ssvip_jingyan, "财富等级\n1.5倍增长",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护经验提升", R.mipmap.icon_privilege4, "3.0倍增长",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("免费飞屏", R.mipmap.icon_privilege6, "每日免费\n弹幕15条",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("排名靠前", R.mipmap.icon_privilege7, "列表排名靠前",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_privilege9, "附送隐身卡\n时长30天",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防主播踢", R.mipmap.icon_privilege10, "防止禁言/被踢",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_privilege11, "可踢比自己等\n级低两级用户",3));
        vipItemListEntity.add(new VipItemPrivilegeEntity("特殊昵称色", R.mipmap.icon_privilege12, "公聊红色昵称",3));
        return vipItemListEntity;
    }

    /**
     * Builds the guard list of ten entries, all with vipType 1; only the eighth entry's
     * description depends on guard_type.
     */
    public static List<VipItemPrivilegeEntity> getGuardItemListEntity(int guard_type) {
        List<VipItemPrivilegeEntity> vipItemListEntity = new ArrayList<>();
        vipItemListEntity.clear();
        vipItemListEntity.add(new VipItemPrivilegeEntity("排名靠前", R.mipmap.icon_privilege7, "观众列表\n显示守护标识",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护席", R.mipmap.icon_privilege14, "禁言比自己\n低2级用户",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护身份标识", R.mipmap.icon_privilege15, "观众列表\n排名靠前",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("进场特效", R.mipmap.icon_privilege16, "守护座位区展示",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_privilege11, "专属聊天皮肤",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("禁言特权", R.mipmap.icon_privilege17, "专属进场特效",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("守护成长值", R.mipmap.icon_privilege4, "守护专属礼物",1));
        // The mapping is 1 to 30, 2 to 60, 3 to 45, and any other value, including 0 or a negative
        // one, to 90 points per day. For example, guard_type 3 yields "45点/天", a lower figure than
        // for 2.
        switch (guard_type){
            case 1:
                vipItemListEntity.add(new VipItemPrivilegeEntity("守护专属礼物", R.mipmap.icon_privilege18, "30点/天",1));
                break;
            case 2:
                vipItemListEntity.add(new VipItemPrivilegeEntity("守护专属礼物", R.mipmap.icon_privilege18, "60点/天",1));
                break;
            case 3:
                vipItemListEntity.add(new VipItemPrivilegeEntity("守护专属礼物", R.mipmap.icon_privilege18, "45点/天",1));
                break;
            default:
                vipItemListEntity.add(new VipItemPrivilegeEntity("守护专属礼物", R.mipmap.icon_privilege18, "90点/天",1));
                break;
        }
        // These two entries come after the switch, so the selected description stays in eighth
        // position.
        vipItemListEntity.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_privilege9, "附送隐身卡\n时长30天",1));
        vipItemListEntity.add(new VipItemPrivilegeEntity("防踢出", R.mipmap.icon_privilege10, "防止禁言/被踢",1));
        return vipItemListEntity;
    }


    @Override
    public String toString() {
        // Prints vipType and the raw integer resource id, not a resource name.
        return "VipItemPrivilegeEntity{" +
                "vipType=" + vipType +
                ", privilegePic=" + privilegePic +
                ", privilegeName='" + privilegeName + '\'' +
                ", perDescription='" + perDescription + '\'' +
                '}';
    }
}
