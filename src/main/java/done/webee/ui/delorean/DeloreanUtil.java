/*
 * Builds error Delorean values for the dialog, resolving the title and OK label through the stored
 * context. Every variant passes the OK label as the third argument, then null, vertical
 * orientation and false.
 */
package done.webee.ui.delorean;

import android.content.Context;

import androidx.annotation.StringRes;

import done.webee.R;

public class DeloreanUtil {

    private final Context context;

    public DeloreanUtil(Context context) {
        this.context = context;
    }

    /**
     * Takes a string resource id for the message, with the shared error title resource as the
     * title.
     */
    public Delorean getErrorDeloreanByMessage(@StringRes int message) {
        return new Delorean(
                context.getString(R.string.label_error_uppercase),
                context.getString(message),
                context.getString(R.string.label_ok), null, DeloreanDialogFragment.OrientationType.VERTICAL, false);
    }

    /**
     * Uses the given message text as is, with the same error title.
     */
    public Delorean getErrorDeloreanByMessage(String message) {
        return new Delorean(
                context.getString(R.string.label_error_uppercase),
                message,
                context.getString(R.string.label_ok), null, DeloreanDialogFragment.OrientationType.VERTICAL, false);
    }

    /**
     * Both title and message come from the caller; only the OK label is read from resources.
     */
    public Delorean getErrorDeloreanByMessage(String titleMessage, String message) {
        return new Delorean(
                titleMessage,
                message,
                context.getString(R.string.label_ok), null, DeloreanDialogFragment.OrientationType.VERTICAL, false);
    }
}
