/*
 * Same shape as IntFlagHolder, but a separate type with no behavior.
 */
package app.live.entity

class IntFlagHolder2(val value: Int, val enabled: Boolean)
