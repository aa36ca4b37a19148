/*
 * Serializable wrapper holding a list of user rows plus an integer num; each row carries a name,
 * an image, an is_mysteryman integer and a score string.
 */
package com.dl.show.ui.debut.wish;

import java.io.Serializable;
import java.util.ArrayList;

public class WishAssistUsersEntity implements Serializable{
    public ArrayList<WishAssistUsersModel> list;
    /**
     * A non-static inner class, so each row needs an enclosing WishAssistUsersEntity instance, and
     * its toString labels itself with the outer class name.
     */
    public class WishAssistUsersModel implements Serializable{
        public String user_name;
        public String image;
        public int is_mysteryman;
        public String score;

        @Override
        public String toString() {
            return "WishAssistUsersEntity{" +
                    "user_name='" + user_name + '\'' +
                    ", image='" + image + '\'' +
                    ", is_mysteryman=" + is_mysteryman +
                    ", score='" + score + '\'' +
                    '}';
        }
    }
    public int num;

    /**
     * Prints only the list; num is left out.
     */
    @Override
    public String toString() {
        return "WishAssistUsersEntity{" +
                "list=" + list +
                '}';
    }
}
