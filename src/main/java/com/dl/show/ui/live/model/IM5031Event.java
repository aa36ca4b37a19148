package com.dl.show.ui.live.model;

import java.io.Serializable;

// 房管/代理赠送超大型礼物
public class IM5031Event extends BaseGiftEvent implements Serializable  {
}
