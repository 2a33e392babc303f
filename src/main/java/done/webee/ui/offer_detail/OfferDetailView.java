/*
 * Operations a view exposes for offer detail: loading state, binding an offer, presenter setup and
 * reporting failures.
 */
package done.webee.ui.offer_detail;

import done.webee.data.model.Offer;
import done.webee.mvp.MvpView;

interface OfferDetailView extends MvpView {
    void getOffer();

    void showLoading(boolean isShow);

    void bindOfferDetail(Offer offerDetail);

    void initPresenter();

    void onFailGetOffers(String errorMessage);

}
