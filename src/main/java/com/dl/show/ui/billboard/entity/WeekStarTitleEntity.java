package com.dl.show.ui.billboard.entity;

import java.io.Serializable;
import java.util.List;

public class WeekStarTitleEntity implements Serializable {
    /**
     * 	分区ID	是	number	升序排序
     */
    public int id;

    /**
     * 分区序号	是	number
     */
    public int seq;

    /**
     * 	分区名称	是	string
     */
    public String name;

    /**
     * 图标	是	string
     */
    public String icon;

    /**
     * 	总差值	是	number	此分区与下一分区差值总和
     */
    public int total;

    /**
     * Defaults to false, meaning not expanded, on every new instance.
     */
    public boolean isOpen;//是否展开
    /**
     * A double, unlike the int total above and the int upperDifference of BillboardAnchorEntity.
     */
    public double upperDifference;//差值
    /**
     * Both lists stay null until assigned; check before iterating.
     */
    public List<WeekStarItemEntity> rich;//富豪列表
    public List<WeekStarItemEntity> anchors;//主播列表

    @Override
    public String toString() {
        return "WeekStarTitleEntity{" +
                "id=" + id +
                ", seq=" + seq +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", total=" + total +
                ", isOpen=" + isOpen +
                ", upperDifference=" + upperDifference +
                ", rich=" + rich +
                ", anchors=" + anchors +
                '}';
    }
}
