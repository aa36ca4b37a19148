/*
 * Builds a check, read at call time, that the list holds three or more items.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

fun ShowResultMultiplePKViewLambda3(model: ArrayList<*>): () -> Boolean =
    { model.size >= 3 }
