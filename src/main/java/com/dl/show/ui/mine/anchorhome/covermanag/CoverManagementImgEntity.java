/*
 * Pairs the current image with a pending replacement image and a review status code.
 */
package com.dl.show.ui.mine.anchorhome.covermanag;

import java.io.Serializable;

public class CoverManagementImgEntity implements Serializable {
    public String room_image; // 直播间图片
    /**
     * An unset status reads 0, which none of the three listed states uses. audit_image stays null
     * until assigned.
     */
    public int status; // 状态,1待审核,2审核通过，3审核拒绝
    public String audit_image; // 要替换的直播图片

    public CoverManagementImgEntity() {
    }

    @Override
    public String toString() {
        return "CoverManagementImgEntity{" +
                "room_image='" + room_image + '\'' +
                ", status=" + status +
                ", audit_image='" + audit_image + '\'' +
                '}';
    }
}
