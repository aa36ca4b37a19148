/*
 * Serializable holder of a single is_apply int, the same field that ApplyConnectionModel also
 * carries beside its list.
 */
package com.dl.show.ui.live.audiencecon.conmanag;

import java.io.Serializable;

public class ApplyConnectionInfoEntity implements Serializable {

    public int is_apply;

    @Override
    public String toString() {
        return "ApplyConnectionInfoEntity{" +
                "is_apply=" + is_apply +
                '}';
    }
}
