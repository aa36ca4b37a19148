/*
 * Full detail of a voice verification application: applicant identity and contact data, ID card
 * and room screenshot fields, request and review times, review result and reviewer name. All
 * fourteen fields are public, and toString prints each of them.
 */
package com.dl.show.ui.mine.voiceguild.auditing;

import java.io.Serializable;

public class GuildVoiceVerifyDetailEntity implements Serializable {
    public String experience;//个人/语音工会名称
    public String address;//所在城市或地址
    public String tel;//联系方式
    public int type;//类型 1、个人；2、语音工会
    public String name;//真实姓名 （与身份证保持一致）
    public String idcard_num;//身份证号码
    /**
     * The three idcard_ photo fields and room_image are all held as strings; this class holds no
     * image data of its own.
     */
    public String idcard_front;//身份证正面照
    public String idcard_back;//身份证反面照
    public String idcard_hand;//上传身份证照片 （手持）
    public String room_image;//房间截图
    public String created_at;//申请时间
    public String updated_at;//审核时间
    /**
     * is_approved is an int code, not a boolean, so callers compare it against the values 1, 2 or
     * 3.
     */
    public int is_approved;//是否通过 1、未审核；2、已通过；3、未通过
    public String approved_name;//审核人员姓名


    @Override
    public String toString() {
        return "GuildVoiceVerifyDetailEntity{" +
                "experience='" + experience + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", idcard_num='" + idcard_num + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", idcard_hand='" + idcard_hand + '\'' +
                ", room_image='" + room_image + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", is_approved=" + is_approved +
                ", approved_name='" + approved_name + '\'' +
                '}';
    }
}
