/*
 * Groups a TheGiverModel, a GiftModel and a BaseUserInfoModel from LiveRoomMsgModel, each in a
 * var.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.LiveRoomMsgModel

class GiftGiverHolder(
    var listTheGiver: LiveRoomMsgModel.TheGiverModel,
    var giftInfo : LiveRoomMsgModel.GiftModel,
    var userInfo: LiveRoomMsgModel.BaseUserInfoModel
)
