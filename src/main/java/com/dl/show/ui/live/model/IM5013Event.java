package com.dl.show.ui.live.model;

import java.io.Serializable;

// 赠送房间大型礼物
public class IM5013Event extends BaseGiftEvent implements Serializable  {
}
