/*
 * Groups IMInfoListModel entries under people, together with two int counters, sum and match, each
 * 0 until set.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;
import java.util.ArrayList;

public class IMInfo31030ListData implements Serializable {
    @Override
    public String toString() {
        return "IMInfo31030ListData{" +
                "sum=" + sum +
                ", match=" + match +
                ", people=" + people +
                '}';
    }

    public int sum;
    public int match;
    public ArrayList<IMInfoListModel> people;
}
