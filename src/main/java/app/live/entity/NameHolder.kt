/*
 * Wraps one read-only name string; a plain class, so equality is identity.
 */
package app.live.entity

class NameHolder(val name: String)
