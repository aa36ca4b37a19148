/*
 * Holds the account fields that come with a 403 response, all as strings, so expired_at and
 * expired are not parsed here. toString prints every field, tel and user_id included, so logging
 * the object writes them out.
 */
package com.dl.show.ui.login;

import java.io.Serializable;

/**
 * 服务器返回403，另一个设备登录，客户端需要弹窗提示，跳转到登录页面
 */
public class Code403Entity implements Serializable {
    public String user_name;
    public String user_no;
    public String reason;
    public String expired_at;
    public String expired;
    public String user_id;
    public String tel;

    @Override
    public String toString() {
        return "Code403Entity{" +
                "user_name='" + user_name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", reason='" + reason + '\'' +
                ", expired_at='" + expired_at + '\'' +
                ", expired='" + expired + '\'' +
                ", user_id='" + user_id + '\'' +
                ", tel='" + tel + '\'' +
                '}';
    }
}
