package framework.show.app

object URLConstant {

    /** Text of the nearby list when it is empty although the location is known. */
    @JvmStatic
    fun getURL(): String = "您还没有相关数据~"
}
