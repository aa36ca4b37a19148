package com.dl.show.ui.live.model;

import java.io.Serializable;

// 管理员/游客赠送超大型礼物
public class IM5021Event extends BaseGiftEvent implements Serializable  {
}
