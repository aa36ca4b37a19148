/*
 * A class with no properties or members, so its instances carry no data.
 */
package app.live.event

class BlankEvent
