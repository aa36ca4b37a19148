/*
 * Keeps two message counters as text and lowers each by one per send, never below zero.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 用户私信 群发消息条数统计
 */
public class UserMsgNumModel implements Serializable {
    /**
     * 群发消息条数
     */
    public String guangbo;
    /**
     * 私信消息条数
     */
    public String feiping;

    /**
     * Parses the count, subtracts one and stores the result back as text, so "3" becomes "2" and
     * "0" stays "0". A null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void sendFeiping() {
        int count = Integer.parseInt(feiping) - 1;
        if(count<0){
            feiping="0";
        }else{
            feiping="" + count;
        }
    }

    /**
     * Same steps as sendFeiping, applied to guangbo.
     */
    public void sendGuangbo() {
        int count = Integer.parseInt(guangbo) - 1;
        if(count<0){
            guangbo="0";
        }else{
            guangbo="" + count;
        }
    }
}
