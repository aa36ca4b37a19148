/*
 * Holds the info payload shared by the HallBattle 31033 to 31036 and 31038 to 31040 wrappers.
 * Paired fields with from_ and to_ prefixes hold an image, title, voice id, user id, room number,
 * score and result for each of two sides, alongside a stage and second counter, message text, a
 * user list and two per-side lists of rows.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class HallBattle31033InfoEntity implements Serializable {

    /**
     * pk_id is an int here, while the brand models keep their pk_id as a String.
     */
    public int pk_id;

    public String msg;

    public ArrayList<String> msg_list;

    public ArrayList<VoiceJoinUserEntity> list;

    public String user_name;

    public String title;

    public String image;

    public String anchor_name;

    public String from_image;

    public String from_title;

    public String from_voice_id;

    public String from_user_id;

    public String to_user_id;

    public String to_image;

    public String to_title;

    public String to_voice_id;

    /**
     * The counters and scores from num through to_score are strings, so arithmetic or ordering on
     * them needs parsing first, and an unset value prints as null in toString.
     */
    public String num;

    public String show_num;

    public String delay_num;

    public String from_score;

    public String to_score;

    public String token;

    public String room_no;

    public String to_room_no;

    public String from_room_no;

    /**
     * Unlike those, stage, second and the result and flag fields below are ints and read 0 when
     * they were never set.
     */
    public int stage;

    public int second;


    public int from_result;

    public int to_result;

    /**
     * to_res and from_res are fields separate from to_result and from_result, and each of the four
     * is stored and printed on its own.
     */
    public int to_res;

    public int from_res;

    public int is_wheat;

    public String operate_voice_id;

    public String refuse_voice_id;

    public String wheat_voice_id;

    /**
     * Both side lists use the same row type as HallBattle31037InfoEntity.list, so rows from either
     * message share one shape.
     */
    public ArrayList<HallBattle31037ListEntity> from_list;

    public ArrayList<HallBattle31037ListEntity> to_list;

    @Override
    public String toString() {
        return "HallBattle31033InfoEntity{" +
                "pk_id=" + pk_id +
                ", msg='" + msg + '\'' +
                ", msg_list=" + msg_list +
                ", list=" + list +
                ", user_name='" + user_name + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", from_image='" + from_image + '\'' +
                ", from_title='" + from_title + '\'' +
                ", from_voice_id='" + from_voice_id + '\'' +
                ", from_user_id='" + from_user_id + '\'' +
                ", to_user_id='" + to_user_id + '\'' +
                ", to_image='" + to_image + '\'' +
                ", to_title='" + to_title + '\'' +
                ", to_voice_id='" + to_voice_id + '\'' +
                ", num='" + num + '\'' +
                ", show_num='" + show_num + '\'' +
                ", delay_num='" + delay_num + '\'' +
                ", from_score='" + from_score + '\'' +
                ", to_score='" + to_score + '\'' +
                ", token='" + token + '\'' +
                ", room_no='" + room_no + '\'' +
                ", to_room_no='" + to_room_no + '\'' +
                ", from_room_no='" + from_room_no + '\'' +
                ", stage=" + stage +
                ", second=" + second +
                ", from_result=" + from_result +
                ", to_result=" + to_result +
                ", to_res=" + to_res +
                ", from_res=" + from_res +
                ", is_wheat=" + is_wheat +
                ", operate_voice_id='" + operate_voice_id + '\'' +
                ", refuse_voice_id='" + refuse_voice_id + '\'' +
                ", wheat_voice_id='" + wheat_voice_id + '\'' +
                ", from_list=" + from_list +
                ", to_list=" + to_list +
                '}';
    }
}
