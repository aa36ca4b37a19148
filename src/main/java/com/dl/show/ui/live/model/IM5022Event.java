package com.dl.show.ui.live.model;

import java.io.Serializable;

// 自定义管理员/游客赠送礼物(手势，弹幕)
public class IM5022Event extends BaseGiftEvent implements Serializable {
}
