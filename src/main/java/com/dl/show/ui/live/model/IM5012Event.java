package com.dl.show.ui.live.model;

import java.io.Serializable;

// 赠送超大型礼物
public class IM5012Event extends BaseGiftEvent implements Serializable  {
}
