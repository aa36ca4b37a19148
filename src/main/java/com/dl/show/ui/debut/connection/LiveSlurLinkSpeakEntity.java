/*
 * Records one user's id, name, an is_speak int and an is_mysteryman int. Build it empty and assign
 * the fields, or fill all four through the second constructor.
 */
package com.dl.show.ui.debut.connection;

import java.io.Serializable;

public class LiveSlurLinkSpeakEntity implements Serializable {

   public String user_id;
   public int is_speak;
   public String user_name;
   public int is_mysteryman;

   /**
    * This must be written out because declaring the four-argument constructor removes Java's
    * implicit no-argument one.
    */
   public LiveSlurLinkSpeakEntity() {
   }

    @Override
    public String toString() {
        return "LiveSlurLinkSpeakEntity{" +
                "user_id='" + user_id + '\'' +
                ", is_speak=" + is_speak +
                ", user_name='" + user_name + '\'' +
                '}';
    }

    public LiveSlurLinkSpeakEntity(String user_id, int is_speak, String user_name,int is_mysteryman) {
        this.user_id = user_id;
        this.is_speak = is_speak;
        this.user_name = user_name;
        this.is_mysteryman = is_mysteryman;
    }
}
