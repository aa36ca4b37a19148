/*
 * Pairs an image string with its review status code. The no-argument constructor leaves data null
 * and status 0, which the status comment reads as under review.
 */
package com.dl.show.ui.personal.entity;

import java.io.Serializable;

public class UserImgEntity implements Serializable {

    /**
     * 图片
     */
    public String data;
    /**
     * 审核状态 1：通过 -1：不通过 0：审核中
     */
    public int status;

    public UserImgEntity(){}

    /**
     * Stores both values as given, with no check that status is one of 1, -1 or 0.
     */
    public UserImgEntity(String data, int status) {
        this.data = data;
        this.status = status;
    }

    @Override
    public String toString() {
        return "UserImgEntity{" +
                "data='" + data + '\'' +
                ", status=" + status +
                '}';
    }
}
