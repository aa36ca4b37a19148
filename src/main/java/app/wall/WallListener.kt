package app.wall

interface WallListener {
    fun onChanged(enable: Boolean, result: String?)

    fun onSelected(result: String)
}
