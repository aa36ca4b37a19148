/*
 * Holds a single int field, `is_admin`, with a `toString`.
 */
package com.dl.show.ui.voice;

import java.io.Serializable;

public class VoiceAdminEntity implements Serializable {
    /**
     * Defaults to 0 when the field is not set.
     */
    public int is_admin;

    @Override
    public String toString() {
        return "VoiceAdminEntity{" +
                "is_admin=" + is_admin +
                '}';
    }
}
