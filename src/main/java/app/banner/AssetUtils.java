/*
 * Reads a whole text file from the app's assets into one string, and also acts as an identifier
 * listener whose support callback does nothing.
 */
package app.banner;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils implements IIdentifierListener {

    public static long initTime = 0;
    public static long lastTime = 0;

    /**
     * Returns "" when the asset cannot be opened or read; a failure partway through also gives "",
     * because the result is only assigned after the loop finishes.
     */
    public static String readAssetText(Context context, String file) {
        String str = "";
        try {
            AssetManager appFav = context.getAssets();
            try (InputStream in = appFav.open(file);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line, including the last, gets a '\n', so an asset holding "a\nb" with
                    // no final newline comes back as "a\nb\n".
                    builder.append(line).append('\n');
                }
                str = builder.toString();
            }
        } catch (IOException ex) {
            Log.e("DemoHelper", "loadPemFromAssetFile failed");
        }
        return str;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {

    }
}
