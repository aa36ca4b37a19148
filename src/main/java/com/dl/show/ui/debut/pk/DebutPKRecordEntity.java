/*
 * Holds a count and a list of record items as public fields and prints both in toString, which
 * calls each item's own toString.
 */
package com.dl.show.ui.debut.pk;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description 竞赛历史实体类
 */
public class DebutPKRecordEntity implements Serializable {
    /**
     * Nothing here keeps count equal to list.size(), so the two can disagree.
     */
    public int count;
    public ArrayList<DebutPKRecordItemEntity> list; //竞赛结果列表

    @Override
    public String toString() {
        // With count 2 and no list set, this yields DebutPKRecordEntity{count=2, list=null}.
        return "DebutPKRecordEntity{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
