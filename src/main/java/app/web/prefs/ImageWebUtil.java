package app.web.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.util.CommonUtil;

/**
 * Picking a picture for a web page's file input: from the gallery or the camera.
 */
public class ImageWebUtil {

    /** An intent that picks one image from the gallery. */
    public static Intent getPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /** Opens the camera, which writes the photo to [output]. */
    public static void openCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The local path of the picked image: the one the result [data] names, else the output the
     * [sourceIntent] asked for; "" when there is none.
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent data) {
        if (data != null && data.getData() != null) {
            return CommonUtil.getFilePath(context, data.getData());
        }
        if (sourceIntent != null) {
            Uri output = sourceIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                return CommonUtil.getFilePath(context, output);
            }
        }
        return "";
    }
}
