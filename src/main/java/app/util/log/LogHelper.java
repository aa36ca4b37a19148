/*
 * Logs debug messages at error level, tagged with the calling class, method and line, and only
 * while debugEnabled is true.
 */
package app.util.log;

import android.util.Log;

import java.util.Locale;

public class LogHelper {

    /**
     * Public and static, so turning it off silences every logging method here across the app.
     */
    public static boolean debugEnabled = true;



    public static void log(String msg) {
        if (!debugEnabled) return;
        String tag = callerTag();
        Log.e(tag, msg);
    }

    // The same as log(msg). Each calls callerTag() itself, so the tag still names the caller.
    public static void d(String msg) { if (debugEnabled) Log.e(callerTag(), msg); }
    public static void debug(String msg) { if (debugEnabled) Log.e(callerTag(), msg); }
    public static void info(String msg) { if (debugEnabled) Log.e(callerTag(), msg); }
    public static void error(String msg) { if (debugEnabled) Log.e(callerTag(), msg); }

    public static String callerTag() {
        // Index 4 skips the stack-capture frames, callerTag itself and the LogHelper method, so
        // callerTag must be called directly from one of those methods to land on their caller.
        int depth = 4;
        StackTraceElement element = Thread.currentThread().getStackTrace()[depth];
        String fullClazzName = element.getClassName();
        String clazzName = fullClazzName.substring(fullClazzName.lastIndexOf(".") + 1);
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        return String.format(Locale.CHINESE, "%s-%s(L:%d)", clazzName, methodName, lineNumber);
    }

}
