package done.webee;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of Google Play services for Firebase instance ids: the JVM has no Play services
 * (the library answers MISSING_INSTANCEID_SERVICE), so the device's push token is handed over as
 * Play services would hand it (HostTest installs it for every job test).
 */
@Implements(FirebaseInstanceId.class)
public class PlayServicesToken {
    /** The push token of this "device". */
    public static final String TOKEN = "host-device-push-token";

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "host-instance-id";
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }

    @Implementation
    protected String getToken() {
        return TOKEN;
    }
}
