package com.dl.show.network.model;

/**
 * Minimal guard entry: user name, id and image, all strings.
 */
public class GuardModel {
    public String user_name;
    public String id;
    public String image;
}
