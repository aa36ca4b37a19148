/*
 * Serializable pair of an int code and a message, built empty or with both values; toString quotes
 * only the message.
 */
package com.hn.common.network;

import java.io.Serializable;

public class NetWorkMsgEntity implements Serializable{
    public int eCode;
    public String msg;

    public NetWorkMsgEntity(){}

    public NetWorkMsgEntity(int eCode, String msg) {
        this.eCode = eCode;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "NetWorkMsgEntity{" +
                "eCode=" + eCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
