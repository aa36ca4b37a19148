/*
 * Converts density-independent pixels to whole pixels by multiplying by a display density and
 * adding 0.5 before the int cast, which rounds positive values to the nearest pixel. For example,
 * 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
 */
package app.common.density;

import android.content.res.Resources;
import android.content.Context;

public final class DensityUtil {
    public static int dpToPx(double dp) {
        // Uses the system resources, so no context is needed.
        Resources resources = Resources.getSystem();
        double density = (double) resources.getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    /**
     * dp in the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, Number dp) {
        return (int) (dp.floatValue() * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, Number dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, Number dp) {
        // Returns a float, but the value is already rounded to a whole pixel by dp2px.
        return dp2px(context, dp);
    }
}
