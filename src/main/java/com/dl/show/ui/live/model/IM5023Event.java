package com.dl.show.ui.live.model;

import java.io.Serializable;

// 管理员/游客赠送飞屏礼物
public class IM5023Event extends BaseGiftEvent implements Serializable  {
}
