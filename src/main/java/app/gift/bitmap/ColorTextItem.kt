/*
 * Holds a mutable message string paired with a mutable colour string.
 */
package app.gift.bitmap

class ColorTextItem(var msg: String, var colorTxt: String)
