/*
 * Drives an offer list screen: fetchOffers asks the RemoteDataManager for offers matching a venue,
 * offer, deep link and product, and reports progress and results to the attached OfferListView.
 * The request runs asynchronously through Retrofit's enqueue, so results arrive in the callbacks,
 * which reach the view through getMvpView; a view must therefore be attached before fetchOffers is
 * called and while the request is running.
 */
package done.webee.ui.offer_list;

import done.webee.data.RemoteDataManager;
import done.webee.data.model.Offer;
import done.webee.mvp.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferListPresenter extends BasePresenter<OfferListView> {

    private final RemoteDataManager remoteDataManager;

    public OfferListPresenter(RemoteDataManager remoteDataManager) {
        this.remoteDataManager = remoteDataManager;
    }

    @Override
    public void attachView(OfferListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The four identifiers are passed through unchanged. The spinner is turned on before the
     * request and turned off in both callbacks.
     */
    public void fetchOffers(String venueId, String offerId, String grsDeepLink, String productId) {
        getMvpView().showRefreshing(true);
        Call<List<Offer>> call = remoteDataManager.getOffers(venueId, offerId, grsDeepLink, productId);

        call.enqueue(new Callback<List<Offer>>() {
            @Override
            public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
                getMvpView().showRefreshing(false);
                if (response.isSuccessful()) {
                    getMvpView().onSuccessOffers(response.body());

                }
            }

            @Override
            public void onFailure(Call<List<Offer>> call, Throwable t) {
                t.printStackTrace();
                getMvpView().showRefreshing(false);
            }
        });
    }
}
