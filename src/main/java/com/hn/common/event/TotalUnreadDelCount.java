package com.hn.common.event;

import java.io.Serializable;

/**
 * 一键清理 未读信息条目更新
 */
public class TotalUnreadDelCount implements Serializable {

}
