/*
 * One page of mixed feed records of the ChoiceBaseModel type, together with page counters, a total
 * count and an is_show flag. Ints that are not filled read as 0.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChoiceNewModel implements Serializable {


        public ArrayList<ChoiceBaseModel> list;
        public int pageNum;
        public int totalPage;
        public int is_show;
        public int total;


        @Override
        public String toString() {
            // Each list element prints through ChoiceBaseModel.toString, so the output grows with
            // the page size.
            return "ChoiceNewModel{" +
                    "list=" + list +
                    ", pageNum=" + pageNum +
                    ", totalPage=" + totalPage +
                    ", is_show=" + is_show +
                    ", total=" + total +
                    '}';
        }
}
