/*
 * Builds the list of six privilege entries shown for a guardian level. getItemGuardianPrivileges
 * picks one of four icon sets by level and pairs each icon with fixed title and description
 * strings. The class keeps no state, so each call is independent of the others and returns a fresh
 * list.
 */
package com.dl.show.ui.live.dialog.newtowguard;

import com.dorberix.live.show.R;
import com.dl.show.ui.mall.fragment.VipItemPrivilegeEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class GuardianPrivilegesEntity implements Serializable {

    /**
     * Returns a new ArrayList on every call, so a caller may add to or remove from it without
     * affecting the lists other callers hold. Levels 0, 1 and 2 each have their own icon set, and
     * any other value, such as 3 or -1, falls to default.
     */
    public static ArrayList<VipItemPrivilegeEntity> getItemGuardianPrivileges(int level) {
        ArrayList<VipItemPrivilegeEntity> privileges = new ArrayList<>();
        privileges.clear();
        switch (level) {
            // Levels 0 and 1 use the same six titles and descriptions in the same order; only the
            // icon resources differ between them.
            case 0:
                privileges.add(new VipItemPrivilegeEntity("守护图标", R.mipmap.icon_zhuanshishouhunianshou_tequannianshou_tubiao, "观众列表\n显示守护标识", 1));
                privileges.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_zhuanshishouhunianshou_tequannianshou_qipao, "禁言比自己\n低2级用户", 1));
                privileges.add(new VipItemPrivilegeEntity("进场特效", R.mipmap.icon_zhuanshishouhunianshou_tequannianshou_texiao, "观众列表\n排名靠前", 1));
                privileges.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_zhuanshishouhunian_tequannianshou_fangti, "守护座位区展示", 1));
                privileges.add(new VipItemPrivilegeEntity("免费广播", R.mipmap.icon_zhuanshishouhunianshou_tequannianshou_guangbo, "专属聊天皮肤", 1));
                privileges.add(new VipItemPrivilegeEntity("守护成长", R.mipmap.icon_zhuanshishouhunianshou_tequannianshou_chengzhang, "专属进场特效", 1));
                break;
            case 1:
                privileges.add(new VipItemPrivilegeEntity("守护图标", R.mipmap.icon_shouhu_tequannianshou_tubiao, "观众列表\n显示守护标识", 1));
                privileges.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_shouhu_tequannianshou_qipao, "禁言比自己\n低2级用户", 1));
                privileges.add(new VipItemPrivilegeEntity("进场特效", R.mipmap.icon_shouhu_tequannianshou_texiao, "观众列表\n排名靠前", 1));
                privileges.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_shouhu_tequannianshou_fangti, "守护座位区展示", 1));
                privileges.add(new VipItemPrivilegeEntity("免费广播", R.mipmap.icon_shouhu_tequannianshou_guangbo, "专属聊天皮肤", 1));
                privileges.add(new VipItemPrivilegeEntity("守护成长", R.mipmap.icon_shouhu_tequannianshou_chengzhang, "专属进场特效", 1));
                break;
            // From level 2 on, default included, the first entry's title is 守护标识 rather than 守护图标,
            // while the other five titles and all descriptions stay the same.
            case 2:
                privileges.add(new VipItemPrivilegeEntity("守护标识", R.mipmap.icon_zhuanshishouhu_tequannianshou_tubiao, "观众列表\n显示守护标识", 1));
                privileges.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_zhuanshishouhu_tequannianshou_qipao, "禁言比自己\n低2级用户", 1));
                privileges.add(new VipItemPrivilegeEntity("进场特效", R.mipmap.icon_zhuanshishouhu_tequannianshou_texiao, "观众列表\n排名靠前", 1));
                privileges.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_zhuanshishouhu_tequannianshou_fangti, "守护座位区展示", 1));
                privileges.add(new VipItemPrivilegeEntity("免费广播", R.mipmap.icon_zhuanshishouhu_tequannianshou_guangbo, "专属聊天皮肤", 1));
                privileges.add(new VipItemPrivilegeEntity("守护成长", R.mipmap.icon_zhuanshishouhu_tequannianshou_chengzhang, "专属进场特效", 1));
                break;
            // Default catches every level not matched above, so the method never returns an empty
            // list; level 7, for example, yields the six entries with the putong icons.
            default:
                privileges.add(new VipItemPrivilegeEntity("守护标识", R.mipmap.icon_shouhu_tequan_pic, "观众列表\n显示守护标识", 1));
                privileges.add(new VipItemPrivilegeEntity("专属气泡框", R.mipmap.icon_shouhu_tequan_putong_qipao, "禁言比自己\n低2级用户", 1));
                privileges.add(new VipItemPrivilegeEntity("进场特效", R.mipmap.icon_shouhu_tequan_putong_texiao, "观众列表\n排名靠前", 1));
                privileges.add(new VipItemPrivilegeEntity("防管理禁言", R.mipmap.icon_shouhu_tequan_putong_fangti, "守护座位区展示", 1));
                privileges.add(new VipItemPrivilegeEntity("免费广播", R.mipmap.icon_shouhu_tequan_putong_guangbo, "专属聊天皮肤", 1));
                privileges.add(new VipItemPrivilegeEntity("守护成长", R.mipmap.icon_shouhu_tequan_putong_chengzhang, "专属进场特效", 1));
                break;
        }
        // Every path adds exactly six entries, each with 1 as its final constructor argument.
        return privileges;
    }
}
