/*
 * Shows one cart entry in a SimpleRecyclerView and lets the user change its quantity between 1 and
 * MAX_ITEM_COUNT. onBindViewHolder fills the texts from the entry's menu item and sets the minus
 * and plus handlers. Each handler edits the model's quantity, refreshes the quantity text,
 * replaces the entry in the shared CartManager list, and then calls the OnQuantityChangeListener.
 * That listener must be set before any click that changes the quantity.
 */
package done.webee.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CartItem;
import done.webee.data.model.MenuItem;
import done.webee.util.ConvertUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CartItemCell extends SimpleCell<CartItem, CartItemCell.ViewHolder> {
    /**
     * Upper bound for the plus button; CartManager keeps its own constant with the same value.
     */
    private static final int MAX_ITEM_COUNT = 7;
    private OnQuantityChangeListener onQuantityChangeListener;

    public CartItemCell(CartItem model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(CartItemCell.ViewHolder holder, int position, Context context, Object payload) {
        holder.quantityTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        holder.quantityTextView.setText(String.valueOf(getItem().quantity));
        MenuItem menuItem = getItem().menuItem;
        // Without a menu item, the name, description and price views and both button listeners are
        // left as they were.
        if (menuItem != null) {
            String name = menuItem.name;
            if (!TextUtils.isEmpty(name)) {
                // Upper-cased with the device's default locale.
                holder.nameTextView.setText(name.toUpperCase());
            } else {
                holder.nameTextView.setText("");
            }

            if (!TextUtils.isEmpty(menuItem.subtitle)) {
                holder.descriptionTextView.setText(menuItem.subtitle);
            } else {
                holder.descriptionTextView.setText("");
            }

            String price = menuItem.price;
            String currency = menuItem.currency;
            // A price is shown only when both the amount and the currency are present; otherwise
            // the text is cleared so a reused view shows no stale value.
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(currency)) {
                holder.priceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(price), currency));
            } else {
                holder.priceTextView.setText("");
            }

            holder.minusButton.setOnClickListener(view -> {
                // Stops at 1, so a quantity of 1 stays 1 and the entry is never removed from here.
                if (getItem().quantity > 1) {
                    CartItem cartItem = getItem();
                    cartItem.quantity = getItem().quantity - 1;
                    holder.quantityTextView.setText(String.valueOf(cartItem.quantity));
                    // The entry equal to the model is removed and the model is passed back to
                    // addToCartItemList. That call appends it at the end, or, if another entry
                    // still matches its menu item, adds this quantity to that entry instead.
                    CartManager.getInstance().removeFromCartItemList(getItem());
                    CartManager.getInstance().addToCartItemList(cartItem);
                    onQuantityChangeListener.onQuantityChange();
                }
            });

            holder.plusButton.setOnClickListener(view -> {
                CartItem cartItem = getItem();
                // Stops at MAX_ITEM_COUNT, e.g. 7 stays 7, also when the cart already holds more.
                if (getItem().quantity < MAX_ITEM_COUNT) {
                    cartItem.quantity = getItem().quantity + 1;
                    holder.quantityTextView.setText(String.valueOf(cartItem.quantity));
                    CartManager.getInstance().removeFromCartItemList(getItem());
                    CartManager.getInstance().addToCartItemList(cartItem);
                    onQuantityChangeListener.onQuantityChange();
                }
            });
        }
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        // Only one listener is kept; a later call replaces it.
        onQuantityChangeListener = listener;
    }

    private double getTotalPrice() {
        return (Double.parseDouble(getItem().menuItem.price.replaceAll("\\D+", "")) * getItem().quantity) + 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_cart_item;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_cart_item_name)
        TextView nameTextView;
        @BindView(R.id.textview_cart_item_description)
        HtmlTextView descriptionTextView;
        @BindView(R.id.textview_cart_item_quantity)
        TextView quantityTextView;
        @BindView(R.id.textview_cart_item_price)
        TextView priceTextView;
        @BindView(R.id.button_cart_item_minus)
        Button minusButton;
        @BindView(R.id.button_cart_item_plus)
        Button plusButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupViews();
        }

        private void setupViews() {
        }
    }

    /**
     * Called after each click that changed a quantity, once the cart list has been updated.
     */
    public interface OnQuantityChangeListener {
        void onQuantityChange();
    }
}
