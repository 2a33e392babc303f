/*
 * Shows a push notification as a pop-up screen. onCreate binds the views and unwraps the PushData
 * passed under the "PUSH" extra. It then colours the positive button and fills the views from that
 * data, and finishes at once if no data arrived. Showing the pop-up and tapping either button each
 * send a fire-and-forget GET request to a URL taken from the data. The negative button also closes
 * the screen.
 */
package done.webee.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.local.LocalDataManager;
import done.webee.firebase.PushData;
import done.webee.util.PicassoUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.parceler.Parcels;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PopUpActivity extends BaseActivity {

    @BindView(R.id.imageview_pop_up_image)
    ImageView image;

    @BindView(R.id.cardview_image)
    CardView imageContainer;

    @BindView(R.id.textview_pop_up_title)
    TextView titleTextView;

    @BindView(R.id.textview_pup_up_subtitle)
    TextView subtitleTextView;

    @BindView(R.id.textview_html_description)
    HtmlTextView descriptionTextView;

    @BindView(R.id.button_pop_up_positive)
    Button positiveActionButton;

    @BindView(R.id.button_pop_up_negative)
    Button negativeActionButton;

    private PushData pushData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification_pop_up);
        ButterKnife.bind(this);
        // handleData must run first, since bindData reads pushData and finishes the activity while
        // it is still null.
        handleData();
        setupViews();
        bindData();
    }

    private void handleData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Parcels.unwrap turns the Parceler-wrapped extra back into the PushData object.
            Parcelable parcelable = getIntent().getExtras().getParcelable("PUSH");
            pushData = Parcels.unwrap(parcelable);
        }
    }

    private void setupViews() {
        positiveActionButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
    }

    private void bindData() {
        if (pushData != null) {
            // The data's own url is requested as soon as the pop-up is shown, before any button is
            // tapped.
            call(pushData.url);

            if (!TextUtils.isEmpty(pushData.title)) {
                titleTextView.setText(this.pushData.title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(pushData.description)) {
                descriptionTextView.setHtml(this.pushData.description);
            }
            if (!TextUtils.isEmpty(pushData.positiveActionTitle)) {
                positiveActionButton.setText(this.pushData.positiveActionTitle);
            }
            if (!TextUtils.isEmpty(pushData.negativeActionTitle)) {
                negativeActionButton.setText(this.pushData.negativeActionTitle);
            }

            if (TextUtils.isEmpty(pushData.positiveActionTitle)) {
                positiveActionButton.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(pushData.negativeActionTitle)) {
                negativeActionButton.setVisibility(View.GONE);
            }


            // With no image URL the whole card holding the image is hidden, not just the image
            // view.
            if (TextUtils.isEmpty(pushData.image)) {
                imageContainer.setVisibility(View.GONE);
            } else {
                PicassoUtils.bindImage(this, pushData.image, image);
            }
        } else {
            finish();
        }
    }

    /**
     * Sends the positive action request but leaves the screen open, unlike the negative button.
     */
    @OnClick(R.id.button_pop_up_positive)
    public void onClickPositiveButton() {
        call(pushData.positiveActionParameter);
    }

    @OnClick(R.id.button_pop_up_negative)
    public void onClickNegativeButton() {
        call(pushData.negativeActionUrl);
        finish();
    }

    /**
     * Null or empty URLs are skipped. Each call builds a new client and enqueues the request on
     * OkHttp's own threads. Failures are ignored, and a response is only closed, its body never
     * read.
     */
    private void call(String url) {
        if (!TextUtils.isEmpty(url)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

            // Level NONE means the added interceptor logs nothing.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            builder.addInterceptor(loggingInterceptor);

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            OkHttpClient client = builder.build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

}
