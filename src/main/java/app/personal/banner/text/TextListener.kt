/*
 * Callback contract told when a given text string is shown or hidden.
 */
package app.personal.banner.text

interface TextListener {
    fun onTextShown(text: String)

    fun onTextHidden(text: String)
}
