/*
 * Tier labels without a period, matching the two tiers in GuardType.
 */
package com.dl.show.ui.live.dialog.guard

enum class GuardTypeStyle(val des: String) {
    ORDINARY("普通"),
    MASONRY("钻石")
}
