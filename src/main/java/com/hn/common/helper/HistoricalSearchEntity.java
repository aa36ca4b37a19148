/*
 * Serializable id and name pair; toString prints the id unquoted and the name quoted.
 */
package com.hn.common.helper;

import java.io.Serializable;

public class HistoricalSearchEntity implements Serializable{

    public String id;
    public String name;

    @Override
    public String toString() {
        return "HistoricalSearchEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
