/*
 * Writes an uncaught exception's stack trace to crash_log.txt in the app's external files
 * directory. It then passes the crash to the handler that was the default when this object was
 * built, or ends the process if there was none.
 */
package app.crash;

import com.hn.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so this object must be built before it is installed as the default
     * handler for this field to hold the earlier handler.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public final void saveCrashLog(Throwable e) {

        try {
            File dir = BaseApplication.getInstance().getExternalFilesDir(null);

            File file = new File(dir.getAbsolutePath(), "crash_log.txt");
            // Opening without append truncates the file, so only the latest crash is kept.
            FileOutputStream fos = new FileOutputStream(file);
            PrintWriter writer = new PrintWriter(fos);
            e.printStackTrace(writer);
            writer.close();
            fos.close();

        } catch (Exception exp) {
            // Failures here are printed and swallowed, so uncaughtException still goes on to the
            // next handler or the process kill.
            exp.printStackTrace();
        }
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        saveCrashLog(e);
        // The self check stops an endless loop if this instance was already the default when it
        // was constructed.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
