/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package app.live.pay.resultmap.dialog.love

class SessionHolder
