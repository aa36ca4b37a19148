/*
 * Serializable pair of sides, split by the from_ and to_ prefixes, each side with a title, image,
 * voice id and user image. Every field is a nullable String, and toString prints them in
 * declaration order, with an unset field shown as the text null.
 */
package com.dl.show.ui.voice.dialog.inpk;

import java.io.Serializable;

public class VoiceInPkInfoEntity implements Serializable {

    public String from_title;
    public String from_image;
    public String from_voice_id;
    public String from_user_image;
    public String to_title;
    public String to_image;
    public String to_voice_id;
    public String to_user_image;

    @Override
    public String toString() {
        return "VoiceInPkInfoEntity{" +
                "from_title='" + from_title + '\'' +
                ", from_image='" + from_image + '\'' +
                ", from_voice_id='" + from_voice_id + '\'' +
                ", from_user_image='" + from_user_image + '\'' +
                ", to_title='" + to_title + '\'' +
                ", to_image='" + to_image + '\'' +
                ", to_voice_id='" + to_voice_id + '\'' +
                ", to_user_image='" + to_user_image + '\'' +
                '}';
    }
}
