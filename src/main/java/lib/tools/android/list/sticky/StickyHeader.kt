package lib.tools.android.list.sticky

/**
 * Marks a list adapter whose group headers (held by [VH]) stick to the top while the list scrolls.
 */
interface StickyHeader<VH>
