/*
 * Mute or unmute notice that names a user by id and name, together with a group id.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM11002Event implements Serializable {
    public String type;
    public IM11002Model content;

    public static class IM11002Model implements Serializable {
        public String group_id; // 礼包抽奖房间id
        public String user_id; // 违规禁言 /解禁用户id
        public String user_name; // 违规禁言 /解禁用户名
    }
}
