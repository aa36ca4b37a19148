/*
 * Wraps a single int status whose values the field note lists; nothing here checks the range.
 */
package com.dl.show.ui.debut.dialog;

import java.io.Serializable;

public class PkStatusModelEntity implements Serializable {

    /**
     * 1 匹配中  2匹配成功 3 pk中
     */
    public int status;

    @Override
    public String toString() {
        return "PkStatusModelEntity{" +
                "status=" + status +
                '}';
    }
}
