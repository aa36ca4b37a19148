/*
 * Holds a fixed message and position, plus a reassignable wordsName that defaults to empty.
 */
package app.gift.bitmap

class WordsHolder(val message:String, val position:Int, var wordsName:String = "")
