/*
 * Event carrying a gift sort number and a tag name; the no-arg constructor leaves sort 0 and tag
 * null, while the two-arg one sets both.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew;

import java.io.Serializable;

public class CollectionsGiftSortEvent implements Serializable {
    public int giftSort;
    public String tagName;

    @Override
    public String toString() {
        return "CollectionsGiftSortEvent{" +
                "giftSort=" + giftSort +
                ", tagName='" + tagName + '\'' +
                '}';
    }

    public CollectionsGiftSortEvent() {
    }

    public CollectionsGiftSortEvent(int giftSort, String tagName) {
        this.giftSort = giftSort;
        this.tagName = tagName;
    }
}
