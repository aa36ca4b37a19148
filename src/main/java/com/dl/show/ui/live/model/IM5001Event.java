package com.dl.show.ui.live.model;

import java.io.Serializable;

// 主播赠送礼物消息通知
public class IM5001Event extends BaseGiftEvent implements Serializable  {
}
