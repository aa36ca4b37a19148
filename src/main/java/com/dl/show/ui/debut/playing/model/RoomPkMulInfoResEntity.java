/*
 * Holds one competition's id, number, kind, duration, reward points, status, date, creation time
 * and start timestamp, all printed in toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class RoomPkMulInfoResEntity implements Serializable {

    public int id; //竞赛ID
    public String pk_no; //竞赛编号
    public int type; //竞赛类型(1=一挑N; 2=二人PK)
    public int time; //竞赛时间
    public int show_time;//竞赛获得奖励秀点
    /**
     * Seven states are listed, from 1 to 7. The unset default 0 is not one of them, so a 0 means
     * no status was set.
     */
    public int status; //竞赛状态（1已准备 2进行中 3结束1阶段 4结束2阶段  5结束 6取消 7异常结束）
    public String day; //竞赛日期
    public String created_at; //竞赛创建时间
    /**
     * This is a long, while the duration field time is an int.
     */
    public long start_time; //开始时间戳

    @Override
    public String toString() {
        return "RoomPkMulInfoResEntity{" +
                "id=" + id +
                ", pk_no='" + pk_no + '\'' +
                ", type=" + type +
                ", time=" + time +
                ", show_time=" + show_time +
                ", status=" + status +
                ", day='" + day + '\'' +
                ", created_at='" + created_at + '\'' +
                ", start_time=" + start_time +
                '}';
    }
}
