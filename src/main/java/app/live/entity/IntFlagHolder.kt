/*
 * Read-only Int value and Boolean enabled flag, with no further behavior.
 */
package app.live.entity

class IntFlagHolder(val value: Int, val enabled: Boolean)
