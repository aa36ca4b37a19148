// Stand-in for the Tencent Huiyan OCR SDK (vendor only): what an ID card scan read.
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

public class EXIDCardResult {
    public String name;
    public String sex;
    public String address;
    public String cardNum;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
