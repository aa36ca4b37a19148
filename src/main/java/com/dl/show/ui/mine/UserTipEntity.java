/*
 * Carries one int flag. A new instance reads 0, which the field's own comment pairs with not
 * showing the prompt.
 */
package com.dl.show.ui.mine;

import java.io.Serializable;

public class UserTipEntity implements Serializable {
    public int is_task; // 是否提示1显示提示0不弹出

    public UserTipEntity() {
    }

    @Override
    public String toString() {
        return "UserTipEntity{" +
                "is_task=" + is_task +
                '}';
    }
}
