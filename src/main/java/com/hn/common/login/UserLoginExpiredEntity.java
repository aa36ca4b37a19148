package com.hn.common.login;

import java.io.Serializable;

/**
 * 退出登陆标识
 */
public class UserLoginExpiredEntity implements Serializable {
}
