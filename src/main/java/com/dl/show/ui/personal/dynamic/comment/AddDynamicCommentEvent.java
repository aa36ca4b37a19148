/*
 * Carries an int type and a dynamicId as a Serializable event; the no-argument constructor leaves
 * both at 0, and the two-argument one sets both.
 */
package com.dl.show.ui.personal.dynamic.comment;

import java.io.Serializable;

public class AddDynamicCommentEvent implements Serializable {
    public int type;
    public int dynamicId;

    public AddDynamicCommentEvent() {
    }

    @Override
    public String toString() {
        return "AddDynamicCommentEvent{" +
                "type=" + type +
                ", dynamicId=" + dynamicId +
                '}';
    }

    public AddDynamicCommentEvent(int type, int dynamicId) {

        this.type = type;
        this.dynamicId = dynamicId;
    }
}
