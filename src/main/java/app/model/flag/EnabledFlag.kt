/*
 * Holds one immutable boolean saying whether something is enabled.
 */
package app.model.flag

class EnabledFlag(val enabled: Boolean)
