/*
 * Bundles the values a gift dialog is opened with: the anchor's id, name, image and group, a start
 * source, an optional voice room id and joined-user entry, an optional other user, and which user
 * is checked. Three static factories each fill a different subset of fields on a fresh instance
 * and leave the rest at their initial values. Each factory turns a checkUser of -1 into its own
 * default selection and passes any other value through unchanged.
 */
package com.dl.show.ui.live.dialog.gift.giftnew;

import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;

import java.io.Serializable;

public class OpenGiftDialogModel implements Serializable {

    /**
     * Public key string whose value is the class name in capitals.
     */
    public final static String OPENGIFTDIALOGMODEL = "OPENGIFTDIALOGMODEL";

    public String anchorUserId;

    public String liveLid;

    public String anchorUserName;

    public String anchorUserImg;

    public String groupId;

    public int startSource;

    /**
     * voiceId, otherUserId and otherUserName start as empty strings rather than null, so factories
     * that skip them still leave non-null values.
     */
    public String voiceId = "";

    public String otherUserId = "";

    public VoiceJoinUserEntity joinEntity;

    public String otherUserName = "";

    /**
     * Holds -1 only until a factory sets it; no factory keeps -1, since each maps it to 1 or 2.
     */
    public int checkedUser = -1;

    /**
     * Fills the anchor and group fields; anchorUserImg, joinEntity and the other-user fields stay
     * at their initial values. Example: checkUser -1 gives checkedUser 1, while checkUser 3 stays
     * 3.
     */
    public static OpenGiftDialogModel getDefaultModel(String anchorUserId, String liveLid, String anchorUserName, String groupId, int startSource, int checkUser) {
        OpenGiftDialogModel openGiftDialogModel = new OpenGiftDialogModel();
        openGiftDialogModel.anchorUserId = anchorUserId;
        openGiftDialogModel.liveLid = liveLid;
        openGiftDialogModel.anchorUserName = anchorUserName;
        openGiftDialogModel.groupId = groupId;
        openGiftDialogModel.startSource = startSource;
        openGiftDialogModel.checkedUser = checkUser == -1 ? 1 : checkUser;
        return openGiftDialogModel;
    }

    /**
     * Same as getDefaultModel plus anchorUserImg, voiceId and joinEntity; the passed voiceId
     * replaces the empty default, so a null argument leaves voiceId null.
     */
    public static OpenGiftDialogModel getDefaultVoiceModel(String anchorUserId, String liveLid, String anchorUserName, String anchorUserImg, String groupId, int startSource, int checkUser, String voiceId, VoiceJoinUserEntity joinEntity) {
        OpenGiftDialogModel openGiftDialogModel = new OpenGiftDialogModel();
        openGiftDialogModel.anchorUserId = anchorUserId;
        openGiftDialogModel.liveLid = liveLid;
        openGiftDialogModel.anchorUserName = anchorUserName;
        openGiftDialogModel.anchorUserImg = anchorUserImg;
        openGiftDialogModel.groupId = groupId;
        openGiftDialogModel.startSource = startSource;
        openGiftDialogModel.checkedUser = checkUser == -1 ? 1 : checkUser;
        openGiftDialogModel.voiceId = voiceId;
        openGiftDialogModel.joinEntity = joinEntity;
        return openGiftDialogModel;
    }

    /**
     * Adds the other user's id and name but, unlike the voice variant, sets no image, voice id or
     * join entry.
     */
    public static OpenGiftDialogModel getOtherModel(String anchorUserId, String liveLid, String anchorUserName, String groupId, int startSource, String otherUserId, String otherUserName, int checkUser) {
        OpenGiftDialogModel openGiftDialogModel = new OpenGiftDialogModel();
        openGiftDialogModel.anchorUserId = anchorUserId;
        openGiftDialogModel.liveLid = liveLid;
        openGiftDialogModel.anchorUserName = anchorUserName;
        openGiftDialogModel.groupId = groupId;
        openGiftDialogModel.startSource = startSource;
        openGiftDialogModel.otherUserId = otherUserId;
        openGiftDialogModel.otherUserName = otherUserName;
        // The default here is 2, not 1: checkUser -1 yields checkedUser 2.
        openGiftDialogModel.checkedUser = checkUser == -1 ? 2 : checkUser;
        return openGiftDialogModel;
    }

    /**
     * anchorUserImg and joinEntity are not included in this string.
     */
    @Override
    public String toString() {
        return "OpenGiftDialogModel{" +
                "anchorUserId='" + anchorUserId + '\'' +
                ", liveLid='" + liveLid + '\'' +
                ", anchorUserName='" + anchorUserName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", startSource=" + startSource +
                ", voiceId='" + voiceId + '\'' +
                ", otherUserId='" + otherUserId + '\'' +
                ", otherUserName='" + otherUserName + '\'' +
                ", checkedUser=" + checkedUser +
                '}';
    }
}
