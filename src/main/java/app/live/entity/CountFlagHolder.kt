/*
 * Read-only Int count and Boolean flag, compared by identity, not value.
 */
package app.live.entity

class CountFlagHolder(val count: Int, val isEnabled: Boolean)
