/*
 * Predicate that is true only when the captured sequence is empty.
 */
package com.dl.show.ui.login.improve

internal class EmptyInputCheck5(private val inputStr: CharSequence) : () -> Boolean {
    public override fun invoke(): Boolean {
        // The length is read at call time, not at construction.
        return (inputStr.length == 0)
    }
}
