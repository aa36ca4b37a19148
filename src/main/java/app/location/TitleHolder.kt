/*
 * IndexItem subclass that carries a mutable title and fits wherever an IndexItem is expected.
 */
package app.location

import index.model.IndexItem

class TitleHolder(var title: String) : IndexItem()
