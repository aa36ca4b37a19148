/*
 * A single flat record that can hold a banner group, an anchor entry or a voice-room entry. Three
 * converter methods each copy one subset of fields into a new object. The converters never read
 * type, so the caller must pick the one that matches it. ChoiceAnchorModel and ChoiceVoiceModel
 * extend this class without adding anything, so they carry every field, but only the fields their
 * converter copies are set; the rest keep null or 0.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChoiceBaseModel implements Serializable {
    /**
     *  type：1=轮播图分组，2=主播分组
     * list ： 当type==1时，轮播图数组
     */
    public String type;
    /**
     * Filled only for the banner-group shape. For anchor or voice records it is expected to stay
     * null.
     */
    public ArrayList<ChoiceBannerModel> list;

    public String id;
    public int weight;
    public int top;
    public int fix; //1置顶 0 不置顶
    public String room_id;
    public String score;
    public String room_image;
    /**
     * Boxed so that an absent level stays null rather than 0. Unboxing it, for example into an
     * int, throws NullPointerException when it is null.
     */
    public Integer level;
    public int label_status;
    //1：新人 0：正常
    public int week_status;

    public String url;

    public String group_id;
    public int live_id;
    public String city;
    public String anchor_name;
    public String user_id;
    public String level_icon;
    /**
     * An int here, while AnchorModel keeps the same name as a String.
     */
    public int watch_people_num;//在线人数

    public int voice_id;
    public int pk_id;
    public int voice_type;
    public String gold;
    public String top_start_time;
    public String top_end_time;
    public String room_no;



    public String image;
    public String title;
    public String tag_title;

    public String frame;


    public String anchor_hour;
    public String anchor_gold;
    public String anchor_play_num;
    public String anchor_effective_num;

    public String guild_name;


    /**
     * Copies type, the ids, ranking flags, room, location, level, frame, guild name and the four
     * anchor stat strings. It leaves list, voice_id, pk_id, voice_type, gold, the top times,
     * room_no, image, title and tag_title at their defaults. A field added to this class is not
     * carried over unless it is assigned here.
     */
    public ChoiceAnchorModel getChoiceAnchorModel() {
            ChoiceAnchorModel model = new ChoiceAnchorModel();
            model.type = type;
            model.id = id;
            model.weight = weight;
            model.top = top;
            model.fix = fix;
            model.room_id = room_id;
            model.score = score;
            model.room_image = room_image;
            // Copies the Integer reference, so a null level stays null in the copy.
            model.level = level;
            model.label_status = label_status;
            model.week_status = week_status;
            model.url = url;
            model.group_id = group_id;
            model.live_id = live_id;
            model.city = city;
            model.anchor_name = anchor_name;
            model.user_id = user_id;
            model.level_icon = level_icon;
            model.watch_people_num = watch_people_num;
            model.anchor_hour = anchor_hour;
            model.anchor_gold = anchor_gold;
            model.anchor_play_num = anchor_play_num;
            model.anchor_effective_num = anchor_effective_num;
            model.guild_name = guild_name;

            model.frame = frame;
        return model;
    }

    /**
     * Copies only list, and as a reference. Adding or removing banners through either object
     * changes the one shared ArrayList.
     */
    public ChoiceBannerGroupModel getChoiceBannerGroupModel(){
        ChoiceBannerGroupModel bannerGroupModel = new ChoiceBannerGroupModel();
        bannerGroupModel.list = list;
        return bannerGroupModel;
    }


    /**
     * Copies the top times, room_no, image, title, voice and pk ids, tag, guild name, gold,
     * weight, voice_type and viewer count. It leaves type, id, room_id and the anchor fields
     * unset, so the result's type is null even when the source had one.
     */
    public ChoiceVoiceModel getChoiceVoiceModel(){
        ChoiceVoiceModel choiceVoiceModel = new ChoiceVoiceModel();

        choiceVoiceModel.top_start_time = top_start_time;
        choiceVoiceModel.top_end_time = top_end_time;
        choiceVoiceModel.room_no = room_no;


            choiceVoiceModel.image = image;

            choiceVoiceModel.title = title;
            choiceVoiceModel.voice_id = voice_id;
            choiceVoiceModel.tag_title = tag_title;
            choiceVoiceModel.pk_id = pk_id;
            choiceVoiceModel.guild_name = guild_name;
            choiceVoiceModel.gold = gold;
            choiceVoiceModel.weight = weight;

            choiceVoiceModel.voice_type = voice_type;
            choiceVoiceModel.watch_people_num = watch_people_num;


        return choiceVoiceModel;
    }


    @Override
    public String toString() {
        // Prints list last, with each banner rendered by ChoiceBannerModel.toString.
        return "ChoiceBaseModel{" +
                "type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", weight=" + weight +
                ", top=" + top +
                ", fix=" + fix +
                ", room_id='" + room_id + '\'' +
                ", score='" + score + '\'' +
                ", room_image='" + room_image + '\'' +
                ", level=" + level +
                ", label_status=" + label_status +
                ", week_status=" + week_status +
                ", url='" + url + '\'' +
                ", group_id='" + group_id + '\'' +
                ", live_id=" + live_id +
                ", city='" + city + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", watch_people_num=" + watch_people_num +
                ", voice_id=" + voice_id +
                ", pk_id=" + pk_id +
                ", voice_type=" + voice_type +
                ", gold='" + gold + '\'' +
                ", top_start_time='" + top_start_time + '\'' +
                ", top_end_time='" + top_end_time + '\'' +
                ", room_no='" + room_no + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", tag_title='" + tag_title + '\'' +
                ", frame='" + frame + '\'' +
                ", anchor_hour='" + anchor_hour + '\'' +
                ", anchor_gold='" + anchor_gold + '\'' +
                ", anchor_play_num='" + anchor_play_num + '\'' +
                ", anchor_effective_num='" + anchor_effective_num + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Adds no members. It exists as a distinct type, so instanceof can tell an anchor copy apart
     * from a voice copy.
     */
    public static class ChoiceAnchorModel extends ChoiceBaseModel implements Serializable{

    }

    /**
     * Holds only the banner list, sharing the list object with the source record.
     */
    public static class ChoiceBannerGroupModel implements Serializable{
        public ArrayList<ChoiceBannerModel> list;

        @Override
        public String toString() {
            return "ChoiceBannerGroupModel{" +
                    "list=" + list +
                    '}';
        }
    }

    public static class ChoiceVoiceModel extends ChoiceBaseModel implements Serializable{

    }

    /**
     * url_type is an int and reads as 0 when it is not set.
     */
    public static class ChoiceBannerModel implements Serializable{

        public String id;
        public String image;
        public String url;
        public String title;
        public int url_type;



        @Override
        public String toString() {
            return "ChoiceBannerModel{" +
                    "id='" + id + '\'' +
                    ", image='" + image + '\'' +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", url_type=" + url_type +
                    '}';
        }
    }
}
