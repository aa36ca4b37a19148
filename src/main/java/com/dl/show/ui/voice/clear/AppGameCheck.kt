/*
 * Boolean check, true only when the model's is_app_game exceeds zero.
 */
package com.dl.show.ui.voice.clear

import com.hn.common.ConfigInfoModel

internal class AppGameCheck(private val model: ConfigInfoModel) : () -> Boolean {
    override fun invoke(): Boolean = model.is_app_game > 0
}
