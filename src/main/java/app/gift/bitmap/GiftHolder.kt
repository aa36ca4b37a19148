/*
 * Holds one gift event model in a reassignable field.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.BaseGiftEvent

class GiftHolder(var model: BaseGiftEvent.BaseGiftModel)
