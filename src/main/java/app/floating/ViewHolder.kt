/*
 * Holds a root view and a SparseArray of child views.
 */
package app.floating

import android.util.SparseArray
import android.view.View

class ViewHolder(@JvmField val rootView: View) {
    @JvmField
    val views: SparseArray<View?> = SparseArray()
}
