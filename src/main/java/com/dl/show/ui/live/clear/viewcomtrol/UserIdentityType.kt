package com.dl.show.ui.live.clear.viewcomtrol

/**
 * Pairs each user identity with a numeric typeId and a display label.
 */
enum class UserIdentityType(val typeId: Int, val des: String) {
    IDENTITY_ORDINARY(1, "普通"),
    IDENTITY_SSVIP(2, "ssvip"),
    IDENTITY_GUARD(3, "守护"),
    IDENTITY_MANAGEMENT(4, "管理")
}
