/*
 * Per-user, per-group mute status record. The int flag defaults to 0 when unset.
 */
package com.dl.show.network.model;

import java.io.Serializable;

public class ForbiddenStatusModel implements Serializable {
    public String user_id;
    public String group_id;
    public int is_forbidden;//0未被禁言，1被室内禁言
}
