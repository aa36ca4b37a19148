package com.dl.show.ui.live.model;

import java.io.Serializable;

// 赠送开宝箱消息
public class IM5112Event extends BaseIMBoxEventModel implements Serializable {
}
