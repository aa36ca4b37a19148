/*
 * Pairs a message user's info with message text, both reassignable.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.LiveRoomMsgModel

class MsgHolder(var userInfo:LiveRoomMsgModel.MsgUserInfoModel,var msg:String)
