/*
 * Serializable holder whose snake_case public fields mirror the keys of a login response.
 * RxObserver builds one with Gson from decrypted JSON when a response carries tag "1", so each
 * field name must match its JSON key exactly to be filled. Keys with no matching field are
 * dropped, and fields with no matching key stay null or zero.
 */
package com.hn.common.login;

import java.io.Serializable;

/**
 * 用户登陆接口实体
 */
public class UserLoginInfoEntity implements Serializable {

    public String id;
    public String tel;
    public String user_no;
    public String access_token;
    public String new_token;
    public String token_type;
    /**
     * Kept as a String rather than a number, so any duration arithmetic must parse it first.
     */
    public String expires_in;
    public String user_name;
    public int user_id;
    public int is_new;
    public int is_info;
    public String source;
    public String user_sign;
    public int user_login;
    public String image;
    public int is_voice;
    public int is_password;

    @Override
    public String toString() {
        return "UserLoginInfoEntity{" +
                "id='" + id + '\'' +
                ", tel='" + tel + '\'' +
                ", user_no='" + user_no + '\'' +
                ", access_token='" + access_token + '\'' +
                ", new_token='" + new_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_id=" + user_id +
                ", is_new=" + is_new +
                ", is_info=" + is_info +
                ", source='" + source + '\'' +
                ", user_sign='" + user_sign + '\'' +
                ", user_login=" + user_login +
                ", image='" + image + '\'' +
                ", is_voice=" + is_voice +
                ", is_password=" + is_password +
                '}';
    }
}
