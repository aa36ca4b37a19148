/*
 * Sorts guild income lists in place by a gold field, either descending or ascending, and returns
 * the same list instance. The anchor flow variant can sort by gold or by gold_income.
 */
package app.guild.sort;

import com.dl.show.ui.mine.guildmanag.settlement.GuildIncomeDetailListEntity;
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceAnchorFlowEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 公会收益数据排序工具类
 */
public class GuildIncomeSorter {

    /**
     * 按 gold 排序（工会收益列表）
     */
    public static List<GuildIncomeDetailListEntity> sortByGold(
            List<GuildIncomeDetailListEntity> list, Boolean sort) {
        // Collections.sort is stable, so entries with equal gold keep their relative order. The
        // caller's list is reordered, so the returned reference is that same list.
        Collections.sort(list,
            // sort=true 降序，sort=false 升序
            new Comparator<GuildIncomeDetailListEntity>() {
                @Override
                public int compare(GuildIncomeDetailListEntity o1,
                                   GuildIncomeDetailListEntity o2) {
                    // sort is a boxed Boolean, so a null value throws NullPointerException when
                    // the first comparison unboxes it. If the list has fewer than two elements,
                    // compare is never called.
                    if (sort) {
                        // With sort true, the larger gold compares as smaller and goes first. For
                        // example, 5 vs 9 returns 1, so 9 is placed before 5.
                        return o1.gold < o2.gold ? 1 : (o1.gold > o2.gold ? -1 : 0);
                    } else {
                        return o1.gold > o2.gold ? 1 : (o1.gold < o2.gold ? -1 : 0);
                    }
                }
            }
        );
        return list;
    }

    /**
     * 按主播收益排序（主播流水列表）
     *
     * @param type 1=按 gold 排序，其他=按 gold_income 排序
     */
    public static List<GuildVoiceAnchorFlowEntity> sortByIncome(
            List<GuildVoiceAnchorFlowEntity> list, Boolean sort, int type) {
        Collections.sort(list,
            // sort=true 降序，sort=false 升序
            new Comparator<GuildVoiceAnchorFlowEntity>() {
                @Override
                public int compare(GuildVoiceAnchorFlowEntity o1,
                                   GuildVoiceAnchorFlowEntity o2) {
                    // 按 gold（type==1）还是按 gold_income（其他）
                    if (type == 1) {
                        // The type check runs inside every comparison. Only the value 1 selects
                        // gold; any other value, such as 0 or 2, sorts by gold_income.
                        if (sort) {
                            return o1.gold < o2.gold ? 1 : (o1.gold > o2.gold ? -1 : 0);
                        } else {
                            return o1.gold > o2.gold ? 1 : (o1.gold < o2.gold ? -1 : 0);
                        }
                    } else {
                        if (sort) {
                            // This uses the same descending rule as the gold branch, applied to
                            // gold_income.
                            return o1.gold_income < o2.gold_income ? 1 : (o1.gold_income > o2.gold_income ? -1 : 0);
                        } else {
                            return o1.gold_income > o2.gold_income ? 1 : (o1.gold_income < o2.gold_income ? -1 : 0);
                        }
                    }
                }
            }
        );
        return list;
    }
}
