/*
 * Adds a fragment into one of an activity's container views in a single transaction and commits it
 * right away.
 */
package done.webee.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment,
                                             int frameId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This is add, not replace, so a fragment already in frameId stays. commit schedules the
        // change rather than running it synchronously.
        fragmentTransaction.add(frameId, fragment);
        fragmentTransaction.commit();
    }

}
