/*
 * Holds two int result codes. Both default to 0, which is not among the four values listed for
 * hot.
 */
package com.dl.show.ui.mine.anchorhome.setup;

import java.io.Serializable;

public class AnchorHotEntity implements Serializable {
    public int hot ; // 是否,1设置成功，2数量不足3已经存在,4成功但听众未被提醒
    public int status; // 是否有真爱用

    public AnchorHotEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHotEntity{" +
                "hot=" + hot +
                ", status=" + status +
                '}';
    }
}
