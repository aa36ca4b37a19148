package app.gift.bitmap

import com.dl.show.ui.live.model.IM1005Event

class Im1005Holder(var model: IM1005Event.IM1005Model)
