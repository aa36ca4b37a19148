package app.live.entity

import com.dl.show.ui.live.dialog.gift.GiftEventModel
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel

// ──────────────── 对话框 / UI 事件类 ────────────────

class GiftEventHolder(
    val model: GiftEventModel, var info: OpenGiftDialogModel
)
