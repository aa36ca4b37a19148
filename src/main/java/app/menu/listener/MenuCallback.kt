/*
 * Callback that reports a clicked MenuRecommendModel together with an integer position.
 */
package app.menu.listener

import com.dl.show.network.model.MenuRecommendModel

interface MenuCallback {
    fun onMenuClick(model: MenuRecommendModel, position: Int)
}
