/*
 * Empty class with no members and no companion object.
 */
package f.j.b.g.g.f.common

class LiveConstants
