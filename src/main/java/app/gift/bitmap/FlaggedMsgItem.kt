/*
 * Holds a mutable message string with a boolean flag that defaults to false.
 */
package app.gift.bitmap

class FlaggedMsgItem(var msg: String, var flag: Boolean = false)
