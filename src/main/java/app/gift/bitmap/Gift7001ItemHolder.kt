/*
 * Holds one IM7001Event.Gift7001Model in a var, so it can be reassigned.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM7001Event

class Gift7001ItemHolder(var model: IM7001Event.Gift7001Model)
