package app.live.entity

import com.dl.show.network.model.GiftTimeModel

// ──────────────── 时间相关 ────────────────

class TimeHolder(val time: GiftTimeModel)
