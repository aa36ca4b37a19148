package app.live.pay.resultmap.dialog

class LoveGroupInfo(
    var anchorUserId: String,
    var anchorName: String,
    var anchorImage: String,
    var love_group_name: String
)
