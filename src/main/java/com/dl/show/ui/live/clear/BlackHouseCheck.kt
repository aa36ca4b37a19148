/*
 * Predicate that returns true only when model.is_black_house equals exactly 1.
 */
package com.dl.show.ui.live.clear

import com.dl.show.network.model.AnchorRoomModel

/**
 * 开播主播为黑屋主播
 */
class BlackHouseCheck(
    private val model: AnchorRoomModel
) : () -> Boolean {
    override fun invoke(): Boolean = model.is_black_house == 1
}
