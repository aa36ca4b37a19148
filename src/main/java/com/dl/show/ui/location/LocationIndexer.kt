/*
 * Sorts and indexes location entries by each entry's title.
 */
package com.dl.show.ui.location

import app.location.TitleHolder
import index.sort.IndexSorter

class LocationIndexer : IndexSorter<TitleHolder>() {
    override fun getIndexSource(data: TitleHolder): String {
        return data.title
    }
}
