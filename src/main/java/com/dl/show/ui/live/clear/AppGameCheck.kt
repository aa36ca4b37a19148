/*
 * Predicate that returns true whenever model.is_app_game is above zero.
 */
package com.dl.show.ui.live.clear

import com.hn.common.ConfigInfoModel

/**
 * 是否为APP游戏
 */
class AppGameCheck(
    private val model: ConfigInfoModel
) : () -> Boolean {
    override fun invoke(): Boolean = model.is_app_game > 0
}
