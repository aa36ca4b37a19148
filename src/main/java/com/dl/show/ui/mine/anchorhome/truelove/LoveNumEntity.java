/*
 * Pairs an int count with a name. A new instance has count 0 and a null name until assigned.
 */
package com.dl.show.ui.mine.anchorhome.truelove;

import java.io.Serializable;

public class LoveNumEntity implements Serializable {
    public int num; // 数量
    public String name; // 真爱名称

    public LoveNumEntity() {
    }

    @Override
    public String toString() {
        return "LoveNumEntity{" +
                "num=" + num +
                ", name='" + name + '\'' +
                '}';
    }
}
