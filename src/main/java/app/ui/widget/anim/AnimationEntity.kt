/*
 * Mutable data holder pairing an image url with x and y coordinates.
 */
package app.ui.widget.anim

data class AnimationEntity constructor(var url: String, var x: Float, var y: Float)
