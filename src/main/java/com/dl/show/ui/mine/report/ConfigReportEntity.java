/*
 * Serializable holder for two string lists, scene and reason. toString prints each one with
 * ArrayList's bracketed format, or null if it was never set.
 */
package com.dl.show.ui.mine.report;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigReportEntity implements Serializable {
    public ArrayList<String> scene;
    public ArrayList<String> reason;


    @Override
    public String toString() {
        return "ConfigReportEntity{" +
                "scene=" + scene +
                ", reason=" + reason +
                '}';
    }
}
