/*
 * Shows short messages to the user, either as a top banner tinted with the app's secondary colour
 * or as a short toast.
 */
package done.webee.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tapadoo.alerter.Alerter;

import done.webee.data.local.LocalDataManager;

public class AlerterUtils {

    public static void showAlerter(Context context, String title, String text) {
        // The context must be an Activity or the cast throws. The banner lasts 1000 ms.
        Alerter.create((Activity) context)
                .setTitle(title)
                .setText(text)
                .setDuration(1000)
                .setBackgroundColorInt(LocalDataManager.getGenericColorSecondary())
                .show();
    }

    public static void showToastMessage(Context context, String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }


}
