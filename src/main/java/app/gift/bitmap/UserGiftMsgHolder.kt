/*
 * Bundles a message string with a BaseUserInfoModel and a GiftModel, each in a var.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.LiveRoomMsgModel

class UserGiftMsgHolder(var msg : String,
                        var userInfo: LiveRoomMsgModel.BaseUserInfoModel,
                        var giftInfo: LiveRoomMsgModel.GiftModel
)
