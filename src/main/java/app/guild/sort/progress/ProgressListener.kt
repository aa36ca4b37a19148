/*
 * Callback contract that reports a progress value as a single Int.
 */
package app.guild.sort.progress

interface ProgressListener {
    fun onProgress(progress: Int)
}
