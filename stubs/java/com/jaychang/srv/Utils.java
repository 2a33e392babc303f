package com.jaychang.srv;

import android.content.Context;

/**
 * Stand-in for SimpleRecyclerView (com.jaychang.srv), which no registry serves: its unit helper.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * dp to pixels for the screen density, rounded; for example 16 gives 32 at density 2.0.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
