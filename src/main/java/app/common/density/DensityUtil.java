package app.common.density;

import android.content.res.Resources;

public final class DensityUtil {
    public static int dpToPx(double dp) {
        Resources resources = Resources.getSystem();
        double density = (double) resources.getDisplayMetrics().density;
        // Adds 0.5 to round positive values, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * density + (double) 0.5);
    }
}
