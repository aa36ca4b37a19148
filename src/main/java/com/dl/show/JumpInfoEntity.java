/*
 * Serializable jump target made of an int type, an int voice_id and a room_no string, with a
 * toString for logging.
 */
package com.dl.show;

import java.io.Serializable;

/**跳转信息*/
public class JumpInfoEntity implements Serializable {

    public int type;
    public int voice_id;
    public String room_no;

    @Override
    public String toString() {
        return "JumpInfoEntity{" +
                "type=" + type +
                ", voice_id=" + voice_id +
                ", room_no='" + room_no + '\'' +
                '}';
    }
}
