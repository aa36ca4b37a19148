/*
 * Returns true only when a model is present and its is_black_house equals 1, so a null model gives
 * false.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.network.model.AnchorRoomModel

class BlackHouseCheck(private val model: AnchorRoomModel?): () -> Boolean {
    override fun invoke(): Boolean {
        return model !=null && model.is_black_house == 1
    }
}
