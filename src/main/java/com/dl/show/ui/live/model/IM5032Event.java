package com.dl.show.ui.live.model;

import java.io.Serializable;

// 房管/代理自定义赠送礼物(手势，弹幕)
public class IM5032Event extends BaseGiftEvent implements Serializable  {
}
