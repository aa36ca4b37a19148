package app.guard

class GuardDesItem(
    val iconRes: Int,
    val title: String,
    val des: String,
)
