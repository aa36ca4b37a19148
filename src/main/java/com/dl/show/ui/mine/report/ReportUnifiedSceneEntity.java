/*
 * Pairs a scene name with a boolean flag so a list of scenes can track which entries are marked
 * selected. The constructor sets both fields, which stay public for toggling later.
 */
package com.dl.show.ui.mine.report;

import java.io.Serializable;

public class ReportUnifiedSceneEntity implements Serializable {
    public String sceneName;
    public boolean selected;

    public ReportUnifiedSceneEntity(String sceneName, boolean selected) {
        this.sceneName = sceneName;
        this.selected = selected;
    }


    @Override
    public String toString() {
        return "ReportUnifiedSceneEntity{" +
                "sceneName='" + sceneName + '\'' +
                ", selected=" + selected +
                '}';
    }
}
