/*
 * Holds a PK match and fills it from events in two steps. getPKNowModel8001 builds a new model
 * holding the participants and the title. getPKNowModel8002 then writes the id, scores, result and
 * timestamps onto an existing model. Each step copies from the event's content, which is itself a
 * PKNowModel, so the order matters: run 8002 on the 8001 result to keep both sets of fields.
 */
package com.dl.show.ui.live.model;

import com.dl.show.ui.debut.entity.OtherAnchorEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * IM 8001 8002
 */

public class PKNowModel implements Serializable {
    /**
     * Defaults to "0000" until a factory copies the event's type over it.
     */
    public String msgType = "0000";
    /**
     * Neither factory sets this flag, so it stays false unless other code changes it.
     */
    public boolean pkFinishEvent = false;//是否收到 8003 关闭pkcontrol

    public String id;//8002
    public String from_user_id;
    public String to_user_id;
    public String title;
    public int type;//8001 3 随机 2 自选
    public int from_score;
    public int to_score;
    public int result;//8002 0 平局 1赢 2输
    public String created_at;
    public String updated_at;
    public String pk_name;
    public int win_num;
    /*"stream": "当前直播流","delay_time": "延迟时间"*/
    public int stream;
    public int delay_time;

    public String from_user_name;
    public String to_user_name;
    public String other_room_id;

    public ArrayList<OtherAnchorEntity> other_anchor;

    /**
     * Returns a fresh model with msgType, both user ids and names, pk_name, title and type taken
     * from EventModel.content. A null content throws NullPointerException at the first field read.
     * Scores, result, id, stream, delay_time and other_anchor keep their defaults.
     */
    public static PKNowModel getPKNowModel8001(IM8001Event EventModel){
        PKNowModel model = new PKNowModel();
        model.msgType = EventModel.type;
        PKNowModel content = EventModel.content;
        model.from_user_id = content.from_user_id;
        model.to_user_id = content.to_user_id;
        model.from_user_name = content.from_user_name;
        model.to_user_name = content.to_user_name;
        model.pk_name = content.pk_name;
        model.title = content.title;
        model.type = content.type;
        return model;
    }

    /**
     * Mutates and returns the model it is given, never a copy. It overwrites id, from_score,
     * to_score, result, pk_name and the two timestamps, but leaves names and user ids alone. For
     * example, a model from getPKNowModel8001 with from_user_name "A" keeps "A" while from_score
     * takes the new value.
     */
    public static PKNowModel getPKNowModel8002(PKNowModel model,IM8001Event EventModel){
        model.msgType = EventModel.type;
        PKNowModel content = EventModel.content;
        model.id = content.id;
        model.from_score = content.from_score;
        model.to_score = content.to_score;
        model.result = content.result;
        model.pk_name = content.pk_name;
        model.created_at = content.created_at;
        model.updated_at = content.updated_at;
        return model;
    }

    @Override
    public String toString() {
        return "PKNowModel{" +
                "msgType='" + msgType + '\'' +
                ", pkFinishEvent=" + pkFinishEvent +
                ", id='" + id + '\'' +
                ", from_user_id='" + from_user_id + '\'' +
                ", to_user_id='" + to_user_id + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", from_score=" + from_score +
                ", to_score=" + to_score +
                ", result=" + result +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", pk_name='" + pk_name + '\'' +
                ", win_num=" + win_num +
                ", stream=" + stream +
                ", delay_time=" + delay_time +
                ", from_user_name='" + from_user_name + '\'' +
                ", to_user_name='" + to_user_name + '\'' +
                ", other_room_id='" + other_room_id + '\'' +
                ", other_anchor=" + other_anchor +
                '}';
    }
}
