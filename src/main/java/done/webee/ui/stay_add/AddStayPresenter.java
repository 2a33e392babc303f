/*
 * Sends a new or edited booking to the server through RemoteDataManager and drives the attached
 * AddStayView around the request. Each action first shows loading, blocks touch and disables
 * inputs, then enqueues the Retrofit call to run asynchronously. The callback undoes those states
 * and reports either success with the returned booking or failure with a message. A view must be
 * attached through attachView before either action is called, since both use getMvpView at once.
 */
package done.webee.ui.stay_add;

import androidx.annotation.NonNull;

import done.webee.data.RemoteDataManager;
import done.webee.data.model.Booking;
import done.webee.mvp.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddStayPresenter extends BasePresenter<AddStayView> {

    private final RemoteDataManager remoteDataManager;

    AddStayPresenter(RemoteDataManager remoteDataManager) {
        this.remoteDataManager = remoteDataManager;
    }

    @Override
    public void attachView(AddStayView addStayView) {
        super.attachView(addStayView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    void addReservation(Booking data) {
        // A successful add never calls disableTouch(false), so touch stays blocked while the view
        // handles onSuccessAddReservation; only the two failure paths unblock it.
        getMvpView().disableTouch(true);
        getMvpView().showLoading(true);
        getMvpView().enableViews(false);
        remoteDataManager.addBooking(data).enqueue(new Callback<Booking>() {
            @Override
            public void onResponse(@NonNull Call<Booking> call, @NonNull Response<Booking> response) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                if (response.isSuccessful()) {
                    // response.body() can be null for a successful reply that has no body, and it
                    // is passed on as is.
                    getMvpView().onSuccessAddReservation(response.body());
                } else {
                    getMvpView().disableTouch(false);
                    getMvpView().onFailAddReservation("Add reservation error.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Booking> call, @NonNull Throwable e) {
                // onFailure covers requests that got no HTTP response, such as network errors; the
                // message handed to the view may be null.
                e.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().disableTouch(false);
                getMvpView().enableViews(true);
                getMvpView().onFailAddReservation(e.getMessage());
            }
        });
    }

    void patchReservation(String id, Booking data) {
        // Overwrites the caller's booking status before sending, so every edit goes back for
        // approval, using the same name as BookingStatus.awaiting_approval.
        data.status = "awaiting_approval";
        getMvpView().showLoading(true);
        getMvpView().disableTouch(true);
        getMvpView().enableViews(false);
        remoteDataManager.patchBooking(id, data).enqueue(new Callback<Booking>() {
            @Override
            public void onResponse(@NonNull Call<Booking> call, @NonNull Response<Booking> response) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().disableTouch(false);
                if (response.isSuccessful()) {
                    getMvpView().onSuccessEditReservation(response.body());
                } else {
                    getMvpView().onFailEditReservation("Edit reservation error.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Booking> call, @NonNull Throwable e) {
                e.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().disableTouch(false);
                getMvpView().onFailEditReservation(e.getMessage());
            }
        });

    }
}
