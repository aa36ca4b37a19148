package app.holder

/**
 * Int Value Holder
 */
class ValueHolder(val value: Int)
