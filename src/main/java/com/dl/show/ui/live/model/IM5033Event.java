package com.dl.show.ui.live.model;

import java.io.Serializable;

// 房管/代理赠送飞屏礼物
public class IM5033Event extends BaseGiftEvent implements Serializable  {
}
