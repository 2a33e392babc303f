/*
 * Loads one offer by id for an OfferDetailView. fetchOffers turns the loading indicator on and
 * requests the offer from RemoteDataManager. When the Retrofit callback returns, it turns the
 * indicator off and passes a successful body to bindOfferDetail. attachView and detachView only
 * delegate to BasePresenter, which keeps the view reference.
 */
package done.webee.ui.offer_detail;

import done.webee.data.RemoteDataManager;
import done.webee.data.model.Offer;
import done.webee.mvp.BasePresenter;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferDetailPresenter extends BasePresenter<OfferDetailView> {

    private final RemoteDataManager remoteDataManager;

    public OfferDetailPresenter(RemoteDataManager remoteDataManager) {
        this.remoteDataManager = remoteDataManager;
    }

    @Override
    public void attachView(OfferDetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public void fetchOffers(String offerId) {
        // requireNonNull throws at once if no view is attached when the request starts.
        Objects.requireNonNull(getMvpView()).showLoading(true);

        remoteDataManager.getOfferDetail(offerId).enqueue(new Callback<done.webee.data.model.Offer>() {
            @Override
            public void onResponse(Call<Offer> call, Response<done.webee.data.model.Offer> response) {
                getMvpView().showLoading(false);
                if (response.isSuccessful()) {
                    // The body is passed as it is, so a successful reply with no body reaches
                    // bindOfferDetail as null. Error replies and failures only hide the loading
                    // indicator.
                    getMvpView().bindOfferDetail(response.body());
                }
            }

            @Override
            public void onFailure(Call<Offer> call, Throwable t) {
                getMvpView().showLoading(false);
            }
        });
    }

}
