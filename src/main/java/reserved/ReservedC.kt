/*
 * ReservedC is an empty class with no constructor parameters or members.
 */
package reserved

class ReservedC
