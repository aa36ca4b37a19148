/*
 * Holds one BaseGiftEvent.BaseGiftModel in a var, so it can be reassigned.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.BaseGiftEvent

class BaseGiftHolder(var model : BaseGiftEvent.BaseGiftModel)
