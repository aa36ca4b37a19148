/*
 * Carries one flag telling whether an anchor under audit has become official; as an int it stays 0
 * (not official) until set.
 */
package com.dl.show.ui.mine.apply.anchor;

import java.io.Serializable;

public class AuditWaitEntity implements Serializable {

    /**
     * is_official : 0 //是否转为正式主播 0否
     */

    public int is_official;

    @Override
    public String toString() {
        return "AuditWaitEntity{" +
                "is_official=" + is_official +
                '}';
    }
}
