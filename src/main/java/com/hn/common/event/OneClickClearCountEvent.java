package com.hn.common.event;

import java.io.Serializable;

/**
 * 一键清理
 */
public class OneClickClearCountEvent implements Serializable {

}
