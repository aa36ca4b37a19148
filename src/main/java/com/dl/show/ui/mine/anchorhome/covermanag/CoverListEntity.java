/*
 * Records one image submission with its time, image value, review status code and reason text.
 */
package com.dl.show.ui.mine.anchorhome.covermanag;

import java.io.Serializable;

public class CoverListEntity implements Serializable {
    public String created_at; // 时间
    public String images; // 图片
    /**
     * Defaults to 0, which is outside the three listed codes, so a status that was never assigned
     * matches none of them.
     */
    public int status; // 状态1待审核2已通过3未通过
    public String reason; // 原因

    public CoverListEntity() {
    }

    @Override
    public String toString() {
        return "CoverListEntity{" +
                "created_at='" + created_at + '\'' +
                ", images='" + images + '\'' +
                ", status=" + status +
                ", reason='" + reason + '\'' +
                '}';
    }
}
