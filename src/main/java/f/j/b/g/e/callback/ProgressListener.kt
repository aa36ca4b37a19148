/*
 * Callback that receives progress as an integer each time it changes.
 */
package f.j.b.g.e.callback

interface ProgressListener {
    fun onProgressChanged(progress:Int)
}
