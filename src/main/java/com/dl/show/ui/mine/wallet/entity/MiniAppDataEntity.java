/*
 * Serializable holder of five string fields: an id, a scheme flag, a path, private info and a
 * scheme code. toString prints every one of them, private_info included.
 */
package com.dl.show.ui.mine.wallet.entity;

import java.io.Serializable;

public class MiniAppDataEntity implements Serializable {
    public String gh_id;
    public String need_scheme;
    public String path;
    public String private_info;
    public String scheme_code;

    @Override
    public String toString() {
        return "MiniAppDataEntity{" +
                "gh_id='" + gh_id + '\'' +
                ", need_scheme='" + need_scheme + '\'' +
                ", path='" + path + '\'' +
                ", private_info='" + private_info + '\'' +
                ", scheme_code='" + scheme_code + '\'' +
                '}';
    }
}
