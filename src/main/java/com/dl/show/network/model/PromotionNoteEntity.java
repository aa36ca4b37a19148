/*
 * Plain text record for a promotion note held by a user profile.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * Desc: 推广实体
 */

public class PromotionNoteEntity implements Serializable {

    public String note;
    public String name;
    public String worker;
    public String age;
    public String address;
}
