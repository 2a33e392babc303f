/*
 * Mediates between the cart screen and two data sources: CartManager for the local cart and
 * RemoteDataManager for sending an order. Most methods delegate straight to CartManager.
 * processOrder and emptyCard need an attached view because they report back to it. processOrder
 * also brackets the asynchronous request with loading and enabled-state updates on that view.
 */
package done.webee.ui.cart;

import done.webee.data.RemoteDataManager;
import done.webee.data.model.CartItem;
import done.webee.data.model.Request;
import done.webee.mvp.BasePresenter;
import done.webee.util.RetrofitErrorUtil;

import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartPresenter extends BasePresenter<CartView> {
    private final RemoteDataManager remoteDataManager;
    private final CartManager cartManager;

    CartPresenter(CartManager cartManager, RemoteDataManager remoteDataManager) {
        this.cartManager = cartManager;
        this.remoteDataManager = remoteDataManager;
    }

    @Override
    public void attachView(CartView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void emptyCard() {
        cartManager.emptyCart();
        // Throws NullPointerException when no view is attached, after the cart has already been
        // cleared.
        Objects.requireNonNull(getMvpView()).onSuccessEmptyCart();
    }

    public void removeFromCartList(CartItem cartItem) {
        cartManager.removeFromCartItemList(cartItem);
    }

    public List<CartItem> fetchCartItemList() {
        return cartManager.getCartItemList();
    }

    public int calculateTotalItemCount() {
        return cartManager.calculateTotalItemCount();
    }

    public String calculateTotalItemPrice() {
        return cartManager.calculateTotalItemPrice();
    }

    public void processOrder(Request request) {

        // Loading is shown and input disabled before the call is queued; both callbacks undo these
        // two steps before reporting a result.
        Objects.requireNonNull(getMvpView()).showLoading(true);
        getMvpView().enableViews(false);
        remoteDataManager.postRequest(request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                if (response.isSuccessful()) {
                    getMvpView().onSuccessProcessOrder(response.body());
                } else {
                    int statusCode = response.code();
                    String title = "";
                    String detail = "";

                    // Only a 400 response has its error body parsed for a title and message; any
                    // other failure status reaches the view with both empty.
                    if (statusCode == 400) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(responseBody);
                            if (error != null) {
                                title = error.title;
                                detail = error.message;
                            }
                        }
                    }
                    getMvpView().onFailProcessOrder(title, detail);
                }
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                // Failures without a response pass an empty title and the throwable's message,
                // which may be null.
                getMvpView().onFailProcessOrder("", t.getMessage());
            }
        });
    }

    public String calculateTotalItemPriceWithDiscount(String discount) {
        return cartManager.calculateTotalItemPriceWithDiscount(discount);
    }
}
