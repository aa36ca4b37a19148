package com.dl.show.ui.live.model;

import java.io.Serializable;

// 房管/代理/运营发言
public class IM2003Event extends BaseChatEvent implements Serializable {
}
