package app.gift.bitmap

class SvgaTask(val url: String, val count: Int)
