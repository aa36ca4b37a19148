/*
 * A top-level holder of one CompetitionStartEntity, so it can be created without any enclosing
 * event object.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32021Entity implements Serializable {
    public CompetitionStartEntity info;

    @Override
    public String toString() {
        return "IM32021Entity{" +
                "info=" + info +
                '}';
    }
}
