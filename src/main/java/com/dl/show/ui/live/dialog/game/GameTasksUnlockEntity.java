/*
 * Serializable record of a task with an int picture value, a title, a string type and an int
 * value, all public, with a field-by-field toString.
 */
package com.dl.show.ui.live.dialog.game;

import java.io.Serializable;

public class GameTasksUnlockEntity implements Serializable {
    public int tasksPic;
    public String tasksTitle;
    public String type;
    public int value;

    @Override
    public String toString() {
        return "GameTasksUnlockEntity{" +
                "tasksPic=" + tasksPic +
                ", tasksTitle='" + tasksTitle + '\'' +
                ", type='" + type + '\'' +
                ", value=" + value +
                '}';
    }
}
