/*
 * Read-only count and enabled values fixed at construction, with no behavior.
 */
package app.live.entity

class FlagPair(
    val count: Int,
    val enabled: Boolean
)
