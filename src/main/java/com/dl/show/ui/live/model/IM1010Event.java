package com.dl.show.ui.live.model;

import java.io.Serializable;

// 赠送礼物（两数值相加）
public class IM1010Event extends BaseGiftEvent implements Serializable {
}
