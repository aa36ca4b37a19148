/*
 * Holds one BaseGiftEvent.BaseGiftModel in a read-only val.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.BaseGiftEvent

class BaseGiftWrapper(val model : BaseGiftEvent.BaseGiftModel)
