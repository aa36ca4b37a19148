/*
 * Holds two string lists, nan and nv, each null until assigned. toString prints them in
 * ArrayList's own format, or null when unset.
 */
package com.dl.show.ui.login.improve;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginSimpleAttrConfEntity implements Serializable {
    public ArrayList<String> nan;
    public ArrayList<String> nv;

    @Override
    public String toString() {
        return "LoginSimpleAttrConfEntity{" +
                "nan=" + nan +
                ", nv=" + nv +
                '}';
    }
}
