/*
 * Maps guard type ids 1 to 4 to a tier and a month-or-year period.
 */
package com.dl.show.ui.live.dialog.guard

enum class GuardType(val typeId: Int, val des: String) {
    ORDINARY_MONTH(1, "普通-月"),
    ORDINARY_YEAR(2, "普通-年"),
    MASONRY_MONTH(3, "钻石-月"),
    MASONRY_YEAR(4, "钻石-年")
}
