/*
 * Plain record pairing a quick-chat message with its id.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 上麦快聊
 */

public class QuickChatModel implements Serializable {

    public String id;
    public String msg;
}
