/*
 * FxBaseLayout is an empty abstract class with no members or declared supertype.
 */
package bravilin.layout

abstract class FxBaseLayout
