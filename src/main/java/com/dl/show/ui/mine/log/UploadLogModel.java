/*
 * Pairs a file name with its path, both set by the only constructor. The class has no toString of
 * its own.
 */
package com.dl.show.ui.mine.log;

import java.io.Serializable;

//上传数据模型
public class UploadLogModel implements Serializable {
    public String fileName;
    public String filePath;

    public UploadLogModel(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
