/*
 * Serializable holder for one message string, which its toString prints.
 */
package com.tencent.qcloud.tim.uikit;

import java.io.Serializable;

public class ImMsgEntity implements Serializable {
    public String msg;

    @Override
    public String toString() {
        return "ImMsgEntity{" +
                "msg='" + msg + '\'' +
                '}';
    }
}
