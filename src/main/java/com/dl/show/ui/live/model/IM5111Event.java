package com.dl.show.ui.live.model;

import java.io.Serializable;

// 赠送幸运礼物盲盒消息
public class IM5111Event extends BaseIMBoxEventModel implements Serializable {
}
