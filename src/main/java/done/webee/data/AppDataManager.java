package done.webee.data;

import done.webee.firebase.PushData;

/**
 * In-memory data shared between the messaging service and the main screen for the life of the
 * process.
 */
public class AppDataManager {

    /**
     * The last push received, set by MyFirebaseMessagingService and read by MainActivity when it
     * opens. PushNavigator clears it once it has acted on it.
     */
    public static PushData pushData;
}
