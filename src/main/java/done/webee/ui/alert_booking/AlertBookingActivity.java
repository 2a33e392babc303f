/*
 * Screen prompting the user to add a booking, with an add and a skip button. onCreate binds views,
 * styles them from LocalDataManager colours and config, reads a message from the launching
 * intent's extras, then shows it. The add action picks one of two destinations from the stored
 * redeem code and closes this screen only when it was not started for a result.
 */
package done.webee.ui.alert_booking;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.Objects;

public class AlertBookingActivity extends BaseActivity {

    @BindView(R.id.imageview_alert_booking_header) ImageView headerImageView;
    @BindView(R.id.textview_alert_booking_message) TextView messageTextView;
    @BindView(R.id.button_alert_booking_add) Button alertBookingAddButton;

    private String message;

    @OnClick({R.id.button_alert_booking_add})
    public void onClickAddBooking() {
        // A redeem code of "156156" selects the home flow, matching the label set in setupViews;
        // any other code goes to the reservation flow.
        if(LocalDataManager.getRedeemCode().equals("156156")) {
            Navigator.navigateAddHomeActivity(this, HotelHelper.getHotelId());
        } else {
            Navigator.navigateAddReservationActivity(this, HotelHelper.getHotelId());
        }

        // getCallingActivity is null unless this screen was started for a result; only then does
        // it close after navigating, otherwise it stays in the back stack under the new screen.
        if(getCallingActivity() == null) {
            finish();
        }
    }

    @OnClick({R.id.button_alert_booking_skip})
    public void onClickSkipBooking() {
        finish();
    }

    //region life cycle

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_booking);
        ButterKnife.bind(this);
        setupViews();
        handleData();
        // handleData must run first because it fills the message field that setMessage reads.
        setMessage(message);
    }

    //endregion

    //region setup

    private void setupViews() {
        headerImageView.setColorFilter(StyleUtil.getWelcomeFilter(this, LocalDataManager.getSelectedHotel()));
        messageTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        alertBookingAddButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));

        if(LocalDataManager.getRedeemCode().equals("156156")) {
            alertBookingAddButton.setText("ADD HOME");
        }

        bindImage();
    }

    private void bindImage() {
        Config cf = LocalDataManager.getConfig();
        // Falls back to the bundled reception image when there is no config or its background URL
        // is empty.
        if (cf != null && !TextUtils.isEmpty(cf.accommodationAlertBackground)) {
            PicassoUtils.bindImage(this, cf.accommodationAlertBackground, headerImageView);
        } else {
            headerImageView.setImageResource(R.drawable.image_reception);
        }
    }

    private void handleData() {
        // requireNonNull throws if the activity was launched without extras; a missing key only
        // yields null, which setMessage then skips.
        message = Objects.requireNonNull(getIntent().getExtras()).getString("alert_add_booking_message");
    }

    private void setMessage(String message) {
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        }
    }

    //endregion


}
