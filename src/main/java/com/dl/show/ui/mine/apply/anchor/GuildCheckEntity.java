/*
 * Holds the result of checking a guild or anchor ID: the matching nickname and whether that guild
 * or anchor exists. is_exists is false when it is never set.
 */
package com.dl.show.ui.mine.apply.anchor;

import java.io.Serializable;

public class GuildCheckEntity implements Serializable {

    /**
     * name : 12323
     * is_exists : false
     */

    public String name;           //返回昵称
    public boolean is_exists;     //是否存在该公会或是主播

    @Override
    public String toString() {
        return "GuildCheckEntity{" +
                "name='" + name + '\'' +
                ", is_exists=" + is_exists +
                '}';
    }
}
