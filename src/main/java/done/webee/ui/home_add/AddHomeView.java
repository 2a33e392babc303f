/*
 * Contract between AddHomePresenter and the screen: the presenter calls the loading, touch, enable
 * and result methods, while the prepare and init methods are called by the implementing activity
 * itself.
 */
package done.webee.ui.home_add;

import done.webee.data.model.Booking;
import done.webee.mvp.MvpView;

interface AddHomeView extends MvpView {
    void initValidator();
    void initViews();
    void initPresenter();
    Booking prepareReservationData();
    void addReservation(Booking bookingData);
    void showLoading(boolean isLoading);
    void disableTouch(boolean enable);
    void enableViews(boolean isEnable);
    void showDialog(String content);
    void onSuccessAddReservation(Booking booking);
    void onFailAddReservation(String content);

    Booking preparePatchData();
    void editReservation(String reservationId, Booking booking);
    void onSuccessEditReservation(Booking booking);
    void onFailEditReservation(String content);
}
