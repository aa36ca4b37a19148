/*
 * Describes one user entry: several string fields, including sum, and two ints, love_num and
 * match. IM31030InfoModel and IMInfo31030ListData hold lists of these.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;

public class IMInfoListModel implements Serializable {
    @Override
    public String toString() {
        return "IMInfoListModel{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", gold='" + gold + '\'' +
                ", love_user_id='" + love_user_id + '\'' +
                ", love_num=" + love_num +
                '}';
    }

    public String user_id;
    public String user_name;
    public String user_image;
    public String gold;
    public String love_user_id;
    public String sex;
    /**
     * sum is a String here, while IMInfo31030ListData.sum is an int.
     */
    public String sum;
    public int love_num;
    public int match;
}
