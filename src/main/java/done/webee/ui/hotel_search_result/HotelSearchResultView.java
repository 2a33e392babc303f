package done.webee.ui.hotel_search_result;

import done.webee.data.model.Hotel;
import done.webee.mvp.MvpView;
import done.webee.ui.hotel_search.PlaceModel;

import java.util.List;

/**
 * Callbacks the hotel search presenter drives; showLoading brackets each fetch.
 */
interface HotelSearchResultView extends MvpView {

    void initPresenter();

    void prepareHotelSearchData(PlaceModel place);

    void showLoading(boolean isVisible);

    void disableTouch(boolean isDisable);

    void bindHotelList(List<Hotel> hotelList);
}
