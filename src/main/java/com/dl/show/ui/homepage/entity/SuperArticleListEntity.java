/*
 * Serializable article reference with an integer id and a title; SuperListNewItemEntity holds
 * lists of these.
 */
package com.dl.show.ui.homepage.entity;

import java.io.Serializable;

public class SuperArticleListEntity implements Serializable {
    public int id;
    public String title;

    @Override
    public String toString() {
        return "SuperArticleListEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
