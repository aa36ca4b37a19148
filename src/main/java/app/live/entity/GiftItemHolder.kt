package app.live.entity

import com.dl.show.network.model.GiftGroupModel

// ──────────────── 礼物相关 ────────────────

class GiftItemHolder(val gift: GiftGroupModel.GiftModel)
