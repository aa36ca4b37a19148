/*
 * Combines a user_name, an image and a sex code with a nested conf of two string lists. toString
 * prints conf through its own toString, or null when conf is absent.
 */
package com.dl.show.ui.login.improve;

import java.io.Serializable;

public class LoginSimpleAttrInfoEntity implements Serializable {
    //user_name	string	昵称
    //image	string	默认头像
    //sex	int	1 男  2女 3保密
    public String user_name;
    public String image;
    /**
     * No check is made here, so an omitted sex stays 0, which is outside the 1 to 3 codes listed
     * above.
     */
    public int sex;

    public LoginSimpleAttrConfEntity conf;

    @Override
    public String toString() {
        return "LoginSimpleAttrInfoEntity{" +
                "user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", sex=" + sex +
                ", conf=" + conf +
                '}';
    }
}
