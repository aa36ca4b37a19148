package com.dl.show.ui.live.model;

import java.io.Serializable;

// 自定义赠送礼物盲盒消息
public class IM5113Event extends BaseIMBoxEventModel implements Serializable {
}
