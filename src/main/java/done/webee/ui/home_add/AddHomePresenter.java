/*
 * Sends add and edit requests for a booking through RemoteDataManager and reports progress and
 * outcome to the attached AddHomeView. Each request first blocks the form by showing the loader,
 * raising the touch overlay and disabling the inputs. It then enqueues the Retrofit call, and the
 * callback undoes that state and calls the matching success or failure method.
 */
package done.webee.ui.home_add;

import done.webee.data.RemoteDataManager;
import done.webee.data.model.Booking;
import done.webee.mvp.BasePresenter;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddHomePresenter extends BasePresenter<AddHomeView> {
    private final RemoteDataManager remoteDataManager;

    AddHomePresenter(RemoteDataManager remoteDataManager) {
        this.remoteDataManager = remoteDataManager;
    }

    @Override
    public void attachView(AddHomeView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Requires an attached view, which is null-checked only here before the call is queued.
     * Retrofit on Android delivers these callbacks on the main thread, so the view can be updated
     * directly.
     */
    void addReservation(Booking bookingData) {
        Objects.requireNonNull(getMvpView()).disableTouch(true);
        getMvpView().showLoading(true);
        getMvpView().enableViews(false);
        Call<Booking> call = remoteDataManager.addBooking(bookingData);
        call.enqueue(new Callback<Booking>() {
            @Override
            public void onResponse(Call<Booking> call, Response<Booking> response) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                // On success the overlay is left up here; AddHomeActivity clears it in its success
                // alert before finishing. An HTTP error status takes the else branch with a fixed
                // message, while network or conversion errors reach onFailure with the exception's
                // message.
                if (response.isSuccessful()) {
                    getMvpView().onSuccessAddReservation(response.body());
                } else {
                    getMvpView().disableTouch(false);
                    getMvpView().onFailAddReservation("Add reservation error.");
                }
            }

            @Override
            public void onFailure(Call<Booking> call, Throwable t) {
                t.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().disableTouch(false);
                getMvpView().enableViews(true);
                getMvpView().onFailAddReservation(t.getMessage());
            }
        });
    }

    void patchReservation(String bookingId, Booking booking) {
        // Sets the status on the caller's Booking, so every patch asks for the awaiting_approval
        // status.
        booking.status = "awaiting_approval";
        Objects.requireNonNull(getMvpView()).showLoading(true);
        getMvpView().disableTouch(true);
        getMvpView().enableViews(false);
        Call<Booking> call = remoteDataManager.patchBooking(bookingId, booking);
        call.enqueue(new Callback<Booking>() {
            @Override
            public void onResponse(Call<Booking> call, Response<Booking> response) {
                // Unlike addReservation, the overlay is cleared here before either outcome is
                // reported.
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
            public void onFailure(Call<Booking> call, Throwable t) {
                t.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().disableTouch(false);
                getMvpView().onFailEditReservation(t.getMessage());
            }
        });
    }
}
