/*
 * Contract between AddStayPresenter and the screen that adds or edits a stay. The presenter calls
 * showLoading, disableTouch, enableViews and the success and failure callbacks, while the other
 * methods cover form setup, the date fields and building Booking payloads.
 */
package done.webee.ui.stay_add;

import done.webee.data.model.Booking;
import done.webee.mvp.MvpView;

import org.joda.time.DateTime;

interface AddStayView extends MvpView {
    void initViews();

    void initPresenter();

    String getCheckInDate();

    String getCheckOutDate();

    String getBirthday();

    /**
     * Dates arrive as Joda DateTime values but are read back as strings through the getters above.
     */
    void bindCheckInDate(DateTime date);

    void bindCheckOutDate(DateTime date);

    void bindBirthDay(DateTime date);

    void bindInternetAccessCode(String code);

    void initValidator();

    void addReservation(Booking data);

    void editReservation(String id, Booking data);

    void onFailAddReservation(String error);

    void onSuccessAddReservation(Booking data);

    void onFailEditReservation(String error);

    void onSuccessEditReservation(Booking data);

    Booking prepareReservationData();

    Booking preparePatchData();

    void showLoading(boolean show);

    void showDialog(String error);

    void disableTouch(boolean disable);

    void enableViews(boolean enable);

}
