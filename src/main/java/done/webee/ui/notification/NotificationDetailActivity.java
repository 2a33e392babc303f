/*
 * Shows the title and body of one notification that is passed in through the intent, and marks it
 * as opened on the server if it is not marked yet. onCreate first reads the notification, then
 * fills the two text views, and then, if needed, sends an asynchronous patch with isOpened set to
 * "true". When the patch finishes, whether it worked or failed, a sticky list event is posted so
 * list screens can reload.
 */
package done.webee.ui.notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Notification;
import done.webee.event.OnNotificationListGetEvent;
import done.webee.ui.jesus.JesusActivity;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends JesusActivity {

    @BindView(R.id.textview_notification_title)
    TextView titleTextView;
    @BindView(R.id.textview_notification_description)
    TextView descriptionTextView;

    private Notification notification;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleData();
        // handleData must run first, because bindData and the patch both read the notification
        // field it sets.
        bindData(notification);
    }

    private void handleData() {
        // The starter must put a Parceler-wrapped Notification under the key "notification_item".
        notification = Parcels.unwrap(getIntent().getParcelableExtra("notification_item"));
    }

    private void bindData(Notification item) {
        // A missing notification or payload leaves both text views with their layout text, and so
        // does a null title or body.
        if (item != null && item.payload != null) {
            if (item.payload.title != null) {
                titleTextView.setText(item.payload.title);
            }

            if (item.payload.body != null) {
                descriptionTextView.setText(item.payload.body);
            }
        }

        // isOpened is compared as text, so only the exact value "true" skips the patch, while
        // null, "", "false" or "TRUE" all send one.
        if (notification != null && (TextUtils.isEmpty(notification.isOpened) || !notification.isOpened.equals("true"))) {
            preparePatchNotification();
        }
    }

    private void preparePatchNotification() {
        // A new Notification with only isOpened set becomes the request body, so the patch carries
        // just that one change.
        Notification body = new Notification();
        body.isOpened = "true";
        patchNotification(notification.id, body);
    }

    private void patchNotification(String id, Notification body) {
        // enqueue runs the call in the background, and the activity does not wait for its result.
        RemoteDataManager.getInstance().patchNotification(id, body).enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(Call<Notification> call, Response<Notification> response) {
                // The event is sticky, so a list screen that subscribes later still receives it,
                // and it is posted on failure too.
                EventBus.getDefault().postSticky(new OnNotificationListGetEvent());
            }

            @Override
            public void onFailure(Call<Notification> call, Throwable t) {
                t.printStackTrace();

                EventBus.getDefault().postSticky(new OnNotificationListGetEvent());
            }

        });
    }
}
