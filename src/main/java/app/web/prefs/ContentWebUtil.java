package app.web.prefs;

import android.content.Context;
import android.net.Uri;

import app.util.CommonUtil;

/**
 * Files chosen for a web page's file input.
 */
public class ContentWebUtil {

    /** The local path of the file at [uri], or null when it has none. */
    public static String getFilePathFromURI(Context context, Uri uri) {
        String path = CommonUtil.getFilePath(context, uri);
        return path.isEmpty() ? null : path;
    }
}
