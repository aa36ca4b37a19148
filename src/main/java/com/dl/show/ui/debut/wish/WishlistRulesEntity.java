/*
 * Serializable holder of two string values, rename_card and score, with a toString that prints
 * both.
 */
package com.dl.show.ui.debut.wish;

import java.io.Serializable;

public class WishlistRulesEntity implements Serializable {
    public String rename_card;
    public String score;

    @Override
    public String toString() {
        return "WishlistRulesEntity{" +
                "rename_card='" + rename_card + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
