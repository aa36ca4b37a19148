/*
 * Serializable record of public fields: two strings and two ints; toString lists all four in
 * declaration order, quoting only the strings.
 */
package com.hn.common.login;

import java.io.Serializable;

public class UserLoginImEntity implements Serializable{

    public String id;
    public String user_sign;
    public int userId;
    public int isLogin;

    @Override
    public String toString() {
        return "UserLoginImEntity{" +
                "id='" + id + '\'' +
                ", user_sign='" + user_sign + '\'' +
                ", userId=" + userId +
                ", isLogin=" + isLogin +
                '}';
    }
}
