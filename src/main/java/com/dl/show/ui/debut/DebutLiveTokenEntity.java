/*
 * Bundles the data for joining an Agora channel: a role, a token, the app id, the channel name and
 * a user number, plus two int flags and a boolean isUpdate. toString prints every field.
 */
package com.dl.show.ui.debut;

import java.io.Serializable;

public class DebutLiveTokenEntity implements Serializable {

    public int role;
    public String token;
    public String agora_app_id;
    public String channel_name;
    public String user_no;
    public int isLargeScreen;
    public int isMsgLiveRole;
    /**
     * isUpdate is the only field with an explicit initializer, so every new instance starts with
     * it false before any other field is set.
     */
    public boolean isUpdate = false;

    @Override
    public String toString() {
        return "DebutLiveTokenEntity{" +
                "role=" + role +
                ", token='" + token + '\'' +
                ", agora_app_id='" + agora_app_id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", isLargeScreen=" + isLargeScreen +
                ", isMsgLiveRole=" + isMsgLiveRole +
                ", isUpdate=" + isUpdate +
                '}';
    }
}
