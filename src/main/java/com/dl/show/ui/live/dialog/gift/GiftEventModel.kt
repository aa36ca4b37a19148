/*
 * Serializable, mutable holder for a gift choice: type, gold value, and optional gift and pack
 * models.
 */
package com.dl.show.ui.live.dialog.gift

import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import java.io.Serializable

class GiftEventModel(
    var giftType: Int,
    var giftGold: Int,
    var giftModel: GiftGroupModel.GiftModel?,
    var giftPackModel: LivePackGroupModel.LivePackModel?
) : Serializable
