package com.dl.show.ui.live.model;

import java.io.Serializable;

// 用户发言
public class IM2002Event extends BaseChatEvent implements Serializable {
}
