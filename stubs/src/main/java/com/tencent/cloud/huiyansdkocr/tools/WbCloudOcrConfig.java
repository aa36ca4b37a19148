// Stand-in for the Tencent Huiyan OCR SDK (vendor only): OCR settings, kept in memory.
package com.tencent.cloud.huiyansdkocr.tools;

public class WbCloudOcrConfig {
    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    private boolean enableLog;
    private boolean checkWarnings;

    private WbCloudOcrConfig() {
    }

    public static WbCloudOcrConfig getInstance() {
        return INSTANCE;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public void setCheckWarnings(boolean checkWarnings) {
        this.checkWarnings = checkWarnings;
    }
}
