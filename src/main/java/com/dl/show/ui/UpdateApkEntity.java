/*
 * Carries one app-update record: the version, download url, build number, publish type, a list of
 * description lines and the creation and update time strings. toString joins every field into one
 * line. Being Serializable without a declared serialVersionUID, it gets a Java-computed UID, so
 * adding or removing fields changes its serialized form.
 */
package com.dl.show.ui;

import java.io.Serializable;
import java.util.List;

public class UpdateApkEntity implements Serializable {
    public int id;
    public String version_no;
    public int type;
    public String url;
    public int build_num;
    /**
     * The note gives 1 for a full package and 2 for a patch, and nothing here rejects other
     * values.
     */
    public int publish_type; //发布类型（1整包，2补丁）
    public List<String> description;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        return "UpdateApkEntity{" +
               "id=" + id +
               ", version_no='" + version_no + '\'' +
               ", type=" + type +
               ", url='" + url + '\'' +
               ", build_num=" + build_num +
               ", publish_type=" + publish_type +
               ", description=" + description +
               ", created_at='" + created_at + '\'' +
               ", updated_at='" + updated_at + '\'' +
               '}';
    }
}
