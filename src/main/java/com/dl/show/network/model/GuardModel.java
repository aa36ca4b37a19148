/*
 * A minimal guard entry holding a user name, an id and an image, all strings.
 */
package com.dl.show.network.model;

public class GuardModel implements java.io.Serializable {
    public String user_name;
    public String id;
    public String image;
}
