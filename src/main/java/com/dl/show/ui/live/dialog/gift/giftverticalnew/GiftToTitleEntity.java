/*
 * Describes a gift title entry by name, two sort numbers and two flags for pack and checked state,
 * with toString printing all five fields.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew;

import java.io.Serializable;

public class GiftToTitleEntity implements Serializable {

    public String name;
    public int giftSort;
    public int showGiftSort;
    public boolean isGiftPack;
    public boolean isCheckGift;

    @Override
    public String toString() {
        return "GiftToTitleEntity{" +
                "name='" + name + '\'' +
                ", giftSort=" + giftSort +
                ", showGiftSort=" + showGiftSort +
                ", isGiftPack=" + isGiftPack +
                ", isCheckGift=" + isCheckGift +
                '}';
    }

    public GiftToTitleEntity() {
    }

    /**
     * Sets showGiftSort but not giftSort, so giftSort reads 0 after this constructor until
     * something assigns it directly.
     */
    public GiftToTitleEntity(String name, int showGiftSort, boolean isGiftPack, boolean isCheckGift) {
        this.name = name;
        this.showGiftSort = showGiftSort;
        this.isGiftPack = isGiftPack;
        this.isCheckGift = isCheckGift;
    }
}
