/*
 * Turns incoming Firebase data messages into app events and system notifications, inheriting token
 * handling from MyFirebaseInstanceIDService. A non-empty data map becomes PushData, is stored on
 * AppDataManager, and is dispatched on its direction string: request and key directions post
 * EventBus refresh events, booking posts a stay-list refresh, and pop_up opens PopUpActivity when
 * the app is in the foreground. Afterwards a notification opening MainActivity is shown unless the
 * direction is in the suppressed set, so REQUEST, pop_up in the background and unknown directions
 * reach the tray. Messages with only a notification block are just logged.
 */
package done.webee.firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import done.webee.R;
import done.webee.data.AppDataManager;
import done.webee.event.OnRefreshKeyListEvent;
import done.webee.event.OnRefreshRequestDetailEvent;
import done.webee.event.OnRefreshRequestListEvent;
import done.webee.event.OnRefreshStayListEvent;
import done.webee.ui.dialog.PopUpActivity;
import done.webee.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Only data payloads drive app behaviour; a message without data does nothing beyond
        // logging.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // convertMapToPushData returns null only for a null or empty map, which this size
            // check already excludes.
            PushData pushData = PushData.convertMapToPushData(remoteMessage.getData());
            sendNotification(pushData);
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }


    }


    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(PushData data) {
        // Set before any event is posted, so subscribers reacting to those events can read the
        // payload that triggered them.
        AppDataManager.pushData = data;
        if (data != null && data.direction != null) {
            // Matching is against enum constant names exactly, so case matters: REQUEST and
            // BOOKING are upper case, the key and pop_up names lower case.
            if (data.direction.equals(Direction.REQUEST.name())) {
                // Sticky posts stay on the bus, so a list or detail screen that registers later
                // still receives the refresh.
                EventBus.getDefault().postSticky(new OnRefreshRequestListEvent());
                EventBus.getDefault().postSticky(new OnRefreshRequestDetailEvent());
            } else if (data.direction.equals(Direction.key_issuing.name())) {
                EventBus.getDefault().post(new OnRefreshKeyListEvent());
            } else if (data.direction.equals(Direction.key_revoking.name())) {
                EventBus.getDefault().post(new OnRefreshKeyListEvent());
            } else if (data.direction.equals(Direction.key_revoked.name())) {
                // do nothing
            } else if (data.direction.equals(Direction.key_issued.name())) {
                // do nothing
            } else if (data.direction.equals(Direction.pop_up.name())) {
                try {
                    // get() blocks this thread until the AsyncTask's background check finishes, so
                    // the result is known before choosing between popup and notification.
                    boolean isAppInForeground = new ForegroundCheckTask().execute(this.getApplicationContext()).get();
                    if (isAppInForeground) {
                        Intent intent = new Intent(this, PopUpActivity.class);
                        // Parcels.wrap yields a PushData$$Parcelable, so the whole payload travels
                        // in the extra and PopUpActivity can unwrap it.
                        intent.putExtra("PUSH", Parcels.wrap(data));
                        // A Service has no activity task of its own, so starting an activity from
                        // it needs NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Returning skips the notification; if the check throws or the app is in
                        // the background, control falls through and a notification is shown
                        // instead.
                        return;
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (data.direction.equals(Direction.BOOKING.name())) {
                EventBus.getDefault().post(new OnRefreshStayListEvent(false));
            }
        }

        // A null payload or direction ends here, with no notification.
        if (data == null || data.direction == null) return;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The millisecond clock cast to int keeps only its low 32 bits, which may be negative; it
        // serves as both the PendingIntent request code and the notification id, so messages at
        // different milliseconds get separate intents and notifications.
        int uniqueInt = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, uniqueInt, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A null or empty title or body falls back to an empty string.
        String title = "";
        String body = "";
        if (!TextUtils.isEmpty(data.title)) {
            title = data.title;
        }
        if (!TextUtils.isEmpty(data.body)) {
            body = data.body;
        }

        // Directions handled only through events are silenced here; REQUEST, pop_up in the
        // background and unrecognised values pass on to the notification.
        if (!TextUtils.isEmpty(data.direction) && (data.direction.equals(Direction.key_issuing.name())
                || data.direction.equals(Direction.key_issuing.name())
                || data.direction.equals(Direction.key_revoking.name())
                || data.direction.equals(Direction.key_issued.name())
                || data.direction.equals(Direction.key_revoked.name())
                || data.direction.equals(Direction.BOOKING.name())
        )) return;

        String CHANNEL_ID = "id";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26; creating one with an existing id updates its name and
        // description, so the single channel shows the latest message's title and body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(body);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(CHANNEL_ID);
        }
        // The time-based id means a new notification sits beside earlier ones rather than
        // replacing them.
        notificationManager.notify(uniqueInt, notificationBuilder.build());
    }

    /**
     * AsyncTask whose background step reports whether this app's process is at foreground
     * importance.
     */
    class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list counts as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process whose name equals the package name counts, which is the app's
                // main process.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

    }
}
