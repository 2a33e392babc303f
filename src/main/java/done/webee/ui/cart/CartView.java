/*
 * Declares what the cart screen must offer its presenter: binding cart items, counts and prices,
 * toggling loading and input, and receiving the outcome of emptying the cart or placing an order.
 */
package done.webee.ui.cart;

import done.webee.data.model.CartItem;
import done.webee.data.model.Request;
import done.webee.mvp.MvpView;

import java.util.List;

interface CartView extends MvpView {
    void bindTotalItemCount(int totalItemCount);
    void bindCartItems(List<CartItem> cartItemList);
    void bindTotalPrice(String totalPrice, String subTotal);
    String getTotalPriceWithDiscount(String discount);
    void removeAllCells();
    void bindHeader(int totalItemCount);
    void initPresenter();
    void emptyCart();
    int getTotalItemCount();
    String getTotalPrice();
    List<CartItem> getCartItems();
    void onSuccessProcessOrder(Request request);
    void onFailProcessOrder(String title, String detail);
    void onSuccessEmptyCart();
    void enableViews(boolean enable);
    void showLoading(boolean show);
    void callProcessOrder();
}
