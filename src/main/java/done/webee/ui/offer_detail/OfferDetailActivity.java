/*
 * Shows one offer as a scrolling list of cells: a photo slider, a summary and one cell per offer
 * message. onCreate runs handleData, which either binds an Offer unwrapped from the intent or,
 * given only an id, requests the offers for the current hotel, user and stay and binds those whose
 * gepId matches. bindOfferDetail builds the cells and appends them to offerDetailRecyclerView.
 * Failed requests become an error dialog through onFailFetchOffer. The summary cell gets this
 * activity as its phone-call listener and logs analytics through the activity's mFirebaseAnalytics
 * field.
 */
package done.webee.ui.offer_detail;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Offer;
import done.webee.data.model.OfferMessage;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.detail.SliderCell;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.HotelHelper;
import done.webee.util.RestErrorUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferDetailActivity extends JesusActivity {

    /**
     * Filled from R.id.recyclerview_offer_detail by OfferDetailActivity_ViewBinding; null before
     * that binding runs and after unbind.
     */
    @BindView(R.id.recyclerview_offer_detail)
    SimpleRecyclerView offerDetailRecyclerView;

    @Override
    public int getLayout() {
        return R.layout.activity_offer_detail;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the offer comes in the intent, handleData binds cells at once, so
        // offerDetailRecyclerView is already used inside onCreate.
        handleData();
        setScreenName(ScreenNames.OFFER_DETAIL_SCREEN.name());
    }

    // Binds a passed offer directly, or looks it up by id among the offers for the current stay.
    private void handleData() {
        // The full offer extra takes priority, so when both extras are present the id is ignored.
        // With neither extra, or a null unwrapped offer, nothing is bound and the list stays
        // empty.
        if (getIntent() != null && getIntent().hasExtra("offer_detail_offer_data")) {
            Offer offer = Parcels.unwrap(getIntent().getParcelableExtra("offer_detail_offer_data"));
            if (offer != null) {
                bindOfferDetail(offer);
            }
        } else if (getIntent() != null && getIntent().hasExtra("offer_detail_offer_id")) {
            // The id is unwrapped with Parcels from a Parcelable extra, so the sender has to put
            // it in through Parcels.wrap. A null or empty id skips the request.
            String offerId = Parcels.unwrap(getIntent().getParcelableExtra("offer_detail_offer_id"));
            if (!TextUtils.isEmpty(offerId)) {
                // Status and stage come from the selected stay. With no selected stay both stay
                // null and are still passed to the offers request.
                Booking booking = LocalDataManager.getSelectedStay();
                String status = null;
                String stage = null;
                if (booking != null) {
                    status = booking.status;
                    stage = booking.stage;
                }
                fetchOffers(offerId, HotelHelper.getHotelId(), UserDataManager.getUserId(), status, stage);
            }
        }
    }


    /**
     * Builds cells in display order: slider first, then summary, then one OfferMessageCell per
     * message in list order. The slider always gets a one-item list holding offer.photo, even when
     * that is null. addCells appends, so a second call adds a second set of cells after the first.
     */
    private void bindOfferDetail(Offer offer) {
        List<SimpleCell> cells = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        imageList.add(offer.photo);

        SliderCell sliderCell = new SliderCell(imageList);
        OfferSummaryCell summaryCell = new OfferSummaryCell(offer);
        // The activity is passed as the OnPhoneCallListener. The summary cell hands it to
        // ModuleNavigationHelper when its action button is tapped.
        summaryCell.setOnPhoneCallClickListener(this);

        cells.add(sliderCell);
        cells.add(summaryCell);

        // A null or empty messages list gives only the slider and the summary.
        if (offer.messages != null && offer.messages.size() > 0) {
            for (OfferMessage message : offer.messages) {
                OfferMessageCell cell = new OfferMessageCell(message);
                cells.add(cell);
                cell.setOnCellClickListener(model -> {
                });
            }
        }


        offerDetailRecyclerView.addCells(cells);
    }

    /**
     * Requests a single offer by id and binds it. A successful reply with a null body binds
     * nothing and shows no dialog. An HTTP error passes the response message to onFailFetchOffer,
     * and a transport failure passes a message from RestErrorUtil.
     */
    private void fetchOfferById(String offerId) {
        RemoteDataManager.getInstance().getOfferDetail(offerId).enqueue(new Callback<Offer>() {
            @Override
            public void onResponse(Call<Offer> call, Response<Offer> response) {
                if (response.isSuccessful()) {
                    Offer offer = response.body();
                    if (offer != null) {
                        bindOfferDetail(offer);
                    }
                } else {
                    onFailFetchOffer(response.message());
                }
            }

            @Override
            public void onFailure(Call<Offer> call, Throwable t) {
                t.printStackTrace();
                onFailFetchOffer(new RestErrorUtil(OfferDetailActivity.this).getErrorMessageByErrorType(t));
            }
        });

    }

    /**
     * Requests every offer for the hotel, user and booking status and stage, then filters the
     * reply here by gepId instead of asking the server for one offer.
     */
    private void fetchOffers(String offerId, String hotelId, String userId, String bookingStatus, String bookingStage) {
        RemoteDataManager
                .getInstance()
                .getOffers(hotelId, userId, bookingStatus, bookingStage)
                .enqueue(new Callback<List<Offer>>() {
                    @Override
                    public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
                        if (response.isSuccessful()) {
                            List<Offer> offers = response.body();
                            // Every offer whose gepId equals the id is bound, so duplicate ids add
                            // cells twice. No match or an empty list leaves the screen empty with
                            // no dialog; a non-success response or a failure shows an error dialog.
                            if (offers != null && offers.size() != 0) {
                                for (Offer offer : offers) {
                                    if (offer != null && !TextUtils.isEmpty(offer.gepId) &&
                                            offer.gepId.equals(offerId)) {
                                        bindOfferDetail(offer);
                                    }
                                }
                            }
                        } else {
                            // response.message() is the HTTP status message. When it is empty,
                            // onFailFetchOffer falls back to the generic error string.
                            onFailFetchOffer(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Offer>> call, Throwable t) {
                        // Prints the stack trace, then RestErrorUtil turns the Throwable into a
                        // message for the dialog.
                        t.printStackTrace();
                        onFailFetchOffer(new RestErrorUtil(OfferDetailActivity.this).getErrorMessageByErrorType(t));
                    }
                });
    }

    /**
     * Shows a DeloreanDialogFragment built from the error text, or from
     * R.string.message_generic_error when the text is null or empty. An HTTP error with an empty
     * status message takes the generic path.
     */
    private void onFailFetchOffer(String error) {

        DeloreanDialogFragment
                .newInstance(!TextUtils.isEmpty(error) ? new DeloreanUtil(this).getErrorDeloreanByMessage(error) :
                        new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a button_click event with change_password as the action type, an empty action target
     * and this screen as the source, plus user, hotel and device fields, and logs it through
     * mFirebaseAnalytics.
     */
    private void logChangePasswordEvent() {


        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType
                .android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType
                .change_password.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), "");
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.OFFER_DETAIL_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }
}
