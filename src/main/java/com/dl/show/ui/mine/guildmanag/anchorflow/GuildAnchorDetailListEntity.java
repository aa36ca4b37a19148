/*
 * Pairs one GuildAnchorDetailInfoEntity summary with a list of GuildAnchorFlowingWaterListEntity
 * rows. Its toString nests the text of both, so each row's own toString runs.
 */
package com.dl.show.ui.mine.guildmanag.anchorflow;

import java.io.Serializable;
import java.util.ArrayList;

//工会主播流水
public class GuildAnchorDetailListEntity implements Serializable {
    public GuildAnchorDetailInfoEntity info;
    /**
     * This is null until assigned, because nothing here creates an empty list, and toString then
     * prints null.
     */
    public ArrayList<GuildAnchorFlowingWaterListEntity> list;

    @Override
    public String toString() {
        return "GuildAnchorDetailListEntity{" +
                "info=" + info +
                ", list=" + list +
                '}';
    }
}
