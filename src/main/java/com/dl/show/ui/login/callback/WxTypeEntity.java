package com.dl.show.ui.login.callback;

import java.io.Serializable;

/**
 * A WeChat sign-in result: the authorization code, and type, the state the page that started the
 * sign-in passed (e.g. "choice_login"), so only that page handles it.
 */
public class WxTypeEntity implements Serializable {
    public String code;
    public String type;

    public WxTypeEntity(String code, String type) {
        this.code = code;
        this.type = type;
    }
}
