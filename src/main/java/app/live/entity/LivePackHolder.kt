package app.live.entity

import com.dl.show.network.model.LivePackGroupModel

// ──────────────── 功能包相关 ────────────────

class LivePackHolder(val pack: LivePackGroupModel.LivePackModel)
