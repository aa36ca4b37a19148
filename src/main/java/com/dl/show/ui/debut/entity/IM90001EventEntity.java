/*
 * Carries a type string, content naming the anchor user as a string, and an isShow flag that
 * toString reports along with them.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM90001EventEntity implements Serializable {
    //主播PK取消
    public String type;
    public IM9001ModelEntity content;
    /**
     * isShow starts false on every new instance and is the only field here given an initial value.
     */
    public boolean isShow = false;

    @Override
    public String toString() {
        return "IM90001EventEntity{" +
                "type='" + type + '\'' +
                ", isShow=" + isShow +
                ", content=" + content +
                '}';
    }

    /**
     * Because it is static nested, the content can be built and serialized without any enclosing
     * event.
     */
    public static class IM9001ModelEntity implements Serializable {
        public String anchor_user;

        @Override
        public String toString() {
            return "IM9001ModelEntity{" +
                   "anchor_user='" + anchor_user + '\'' +
                   '}';
        }
    }
}
