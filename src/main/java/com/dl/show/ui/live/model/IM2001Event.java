package com.dl.show.ui.live.model;

import java.io.Serializable;

// 主播发言
public class IM2001Event extends BaseChatEvent implements Serializable {
}
