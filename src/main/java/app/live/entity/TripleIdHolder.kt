/*
 * Read-only String id and two Int values, with no behavior attached.
 */
package app.live.entity

class TripleIdHolder(val id: String, val first: Int, val second: Int)
