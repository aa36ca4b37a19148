package app.gift.bitmap

import com.dl.show.ui.live.model.BaseGiftEvent

class GiftModelHolder(var model: BaseGiftEvent.BaseGiftModel)
