/*
 * Serializable holder of a box's gold, dialog model, and gift id and count lists.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import java.io.Serializable

class GiftBoxSmallEventModel(
    var giftGold: Int,
    var model: OpenGiftDialogModel,
    var gid: ArrayList<String>,
    var num: ArrayList<Int>

) : Serializable
