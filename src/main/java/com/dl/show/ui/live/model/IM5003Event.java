package com.dl.show.ui.live.model;

import java.io.Serializable;

// 飞屏礼物
public class IM5003Event extends BaseGiftEvent implements Serializable  {
}
