/*
 * Empty interface with no members, usable only as a type tag.
 */
package f.j.b.g.e.marker

interface BaseMarker {
}
