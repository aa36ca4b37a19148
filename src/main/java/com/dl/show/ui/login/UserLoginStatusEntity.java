package com.dl.show.ui.login;

import java.io.Serializable;

public class UserLoginStatusEntity implements Serializable {
//    是否设置密码 0无 1有密码
    public int is_password;
//    是否绑定手机号 0无 1有手机号
    public int is_tel;
//    是否有qq关联 0无 1有qq关联
    public int is_qq;
//    是否有微信关联 0无 1有微信关联
    public int is_wx;

//    实名认证状态  3审核失败 2未认证 1审核中 0审核成功
    public int is_auth;

    //手机号
    public String tel;
    //qq名字
    public String qq_name;
    //微信名字
    public String wx_name;

    //注销账号状态 1 账号正常 2 账号注销
    public int is_cancel;
    //是否认证注销  1 提交审核   2审核通过
    public int is_auth_cancel;

    @Override
    public String toString() {
        return "UserLoginStatusEntity{" +
                "is_password=" + is_password +
                ", is_tel=" + is_tel +
                ", is_qq=" + is_qq +
                ", is_wx=" + is_wx +
                ", is_auth=" + is_auth +
                ", tel='" + tel + '\'' +
                ", qq_name='" + qq_name + '\'' +
                ", wx_name='" + wx_name + '\'' +
                ", is_cancel=" + is_cancel +
                ", is_auth_cancel=" + is_auth_cancel +
                '}';
    }
}
