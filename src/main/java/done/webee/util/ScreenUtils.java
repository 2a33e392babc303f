/*
 * Returns the display width or height in pixels, read from the given context's resources.
 */
package done.webee.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the context's display metrics.
 */
public class ScreenUtils {

    /**
     * The context must be non-null, and each call reads the metrics afresh rather than keeping
     * them.
     */
    public static int getWidthOfScreen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getHeightOfScreen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
