/*
 * Serializable pair of int flags, isBlack and isBeBlacked, one for each direction of a block, with
 * a toString for logging.
 */
package com.dl.module.im.ui.entity;

import java.io.Serializable;

/**相互拉黑 实体类*/
public class EachBlackEntity implements Serializable {

    public int isBlack;
    public int isBeBlacked;

    @Override
    public String toString() {
        return "EachBlackEntity{" +
                "isBlack=" + isBlack +
                ", isBeBlacked=" + isBeBlacked +
                '}';
    }
}
