/*
 * Read-only String id and Int count, compared by identity, not value.
 */
package app.live.entity

class IdCountHolder(val id: String, val count: Int)
