/*
 * Serializable record that pairs a custom emoji's path with an integer type, both of which
 * toString prints.
 */
package com.tencent.qcloud.tim.uikit.component.face;

import java.io.Serializable;

public class CustomizeEmojiEntity implements Serializable {


    /**
     * Leaves path null and type zero until the public fields are assigned.
     */
    public CustomizeEmojiEntity() {
    }

    public CustomizeEmojiEntity(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String path;//          自定义表情路径
    public int type;//          自定义表情类型


    @Override
    public String toString() {
        return "CustomizeEmojiEntity{" +
                "path='" + path + '\'' +
                ", type=" + type +
                '}';
    }
}
