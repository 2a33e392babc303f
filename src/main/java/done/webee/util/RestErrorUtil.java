/*
 * Maps a failure Throwable to a user-facing string. An IOException, such as a lost connection,
 * gives the no-network message, and anything else gives the generic error.
 */
package done.webee.util;

import android.content.Context;

import done.webee.R;

import java.io.IOException;

public class RestErrorUtil {

    public RestErrorUtil(Context context) {
        this.context = context;
    }

    private final Context context;


    public String getErrorMessageByErrorType (Throwable t) {
        String message;

        if (t instanceof IOException) {
            message = context.getString(R.string.message_no_network_connection);
        } else {
            message = context.getString(R.string.message_generic_error);
        }

        return message;
    }

}
