package app.live.entity

import com.dl.show.ui.live.JoinRoomModel

// ──────────────── 房间相关 ────────────────

class RoomJoinHolder(val joinRoomModel: JoinRoomModel, val groupID: String)
