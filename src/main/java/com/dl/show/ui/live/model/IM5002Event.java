package com.dl.show.ui.live.model;

import java.io.Serializable;

// 房管/代理/运营赠送礼物
public class IM5002Event extends BaseGiftEvent implements Serializable {
}
