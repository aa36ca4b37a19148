/*
 * A top-level holder of one CompetitionStartEntity, with the same shape as IM32021Entity.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32022Entity implements Serializable {
    public CompetitionStartEntity info;

    @Override
    public String toString() {
        return "IM32022Entity{" +
                "info=" + info +
                '}';
    }
}
