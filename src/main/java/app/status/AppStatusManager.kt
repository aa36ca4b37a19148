package app.status

/**
 * The app's launch status, one per process. The splash screen sets it to 2 when the app starts
 * normally.
 */
class AppStatusManager private constructor() {

    var status = 0

    companion object {
        private val manager = AppStatusManager()

        @JvmStatic
        fun getInstance() = manager
    }
}
