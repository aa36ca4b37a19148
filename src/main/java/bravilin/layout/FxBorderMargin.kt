/*
 * A data class holds four mutable Float fields t, l, b and r, each defaulting to zero.
 */
package bravilin.layout

data class FxBorderMargin(var t: Float = 0F, var l: Float = 0F, var b: Float = 0F, var r: Float = 0F)
