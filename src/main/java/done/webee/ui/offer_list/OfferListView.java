/*
 * Callbacks a screen provides to OfferListPresenter, which toggles the refresh indicator and
 * delivers the fetched list through onSuccessOffers.
 */
package done.webee.ui.offer_list;

import done.webee.data.model.Offer;
import done.webee.mvp.MvpView;

import java.util.List;

interface OfferListView extends MvpView {

    void initPresenter();

    void loadData();

    void bindOffers(List<Offer> offers);

    void showRefreshing(boolean refreshing);

    void onSuccessOffers(List<Offer> offers);

    void onFailGetOffers(String error);

}
