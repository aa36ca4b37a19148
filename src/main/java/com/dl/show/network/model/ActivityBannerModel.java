/*
 * Serializable holder for one activity banner entry: public fields with no behaviour beyond a
 * toString that lists them.
 */
package com.dl.show.network.model;

import java.io.Serializable;

public class ActivityBannerModel implements Serializable {
    public String id;
    public String title;
    public String image;
    public String type;
    public String url;
    public int url_type;
    public int jump_type;
    public int jump_id;
    /**
     * Start and end are kept as raw long values. Nothing here converts them or checks their order,
     * so an end before the start is accepted as is.
     */
    public long start_time;
    public long end_time;
    public String sort;
    public String description;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric fields are printed bare. A null
        // field shows as the text null.
        return "ActivityBannerModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", url_type=" + url_type +
                ", jump_type=" + jump_type +
                ", jump_id=" + jump_id +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", sort='" + sort + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
