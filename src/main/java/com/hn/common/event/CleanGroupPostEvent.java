package com.hn.common.event;

import java.io.Serializable;

/**
 * 群清理
 */
public class CleanGroupPostEvent implements Serializable {

}
