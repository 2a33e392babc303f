/*
 * Renders one MenuItem as a row in a SimpleRecyclerView: its name, its price formatted with its
 * currency, its HTML ingredients and a plus button. The cell holds an optional
 * OnMenuItemClickListener that is set after construction. When present, tapping the row either
 * reports the item or, if CartManager says the cart already holds the maximum for it, raises a
 * max-count alert instead. When absent, the plus button is hidden and taps do nothing. The
 * button's visibility is decided at bind time, so the listener must be set before binding for it
 * to match.
 */
package done.webee.ui.room_order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.model.MenuItem;
import done.webee.ui.cart.CartManager;
import done.webee.util.ConvertUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuItemCell extends SimpleCell<MenuItem, MenuItemCell.ViewHolder> {
    /**
     * Null means read-only: checked at bind time for the plus button and at tap time for the
     * click.
     */
    private OnMenuItemClickListener onMenuItemClickListener;

    public MenuItemCell(MenuItem item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_menu_item;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        MenuItem menuItem = getItem();
        String menuItemName = menuItem.name;
        // Falls back to empty text so a recycled view does not show the previous item's name.
        if (!TextUtils.isEmpty(menuItemName))
            holder.nameTextView.setText(menuItemName);
        else
            holder.nameTextView.setText("");
        String price = menuItem.price;
        String currency = menuItem.currency;
        // Price shows only when both price and currency are present; a price with no currency
        // leaves the field blank rather than showing a bare number.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(currency)) {
            // The price string is parsed to a double, then formatted together with the currency.
            String priceStr = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(price), currency);
            holder.priceTextView.setText(priceStr);
        } else {
            holder.priceTextView.setText("");
        }
        String detailStr = menuItem.ingredients;
        // Non-empty ingredients go through the HTML setter; empty ones are cleared with plain
        // setText.
        if (!TextUtils.isEmpty(detailStr))
            holder.detailTextView.setHtml(detailStr);
        else
            holder.detailTextView.setText("");
        String schedule = "";
        if (!TextUtils.isEmpty(schedule)) {
            holder.timeTextView.setText("");
        } else {
            holder.timeTextView.setText("");
            holder.timeTextView.setVisibility(View.GONE);
        }
        // The listener field is read when the tap happens, not when the row is bound.
        holder.container.setOnClickListener(view -> {
            if (onMenuItemClickListener != null) {
                // The cart limit is checked on every tap, so once the item reaches its maximum the
                // alert callback fires instead, even if earlier taps succeeded.
                if (!CartManager.getInstance().isMaxItemCount(menuItem))
                    onMenuItemClickListener.onMenuItemClick(menuItem);
                else
                    onMenuItemClickListener.onMaxItemCountAlert();
            }
        });
        // Removing the movement method stops the HTML view from handling link taps itself.
        holder.detailTextView.setMovementMethod(null);
        holder.plusButton.setVisibility(onMenuItemClickListener == null ? View.GONE : View.VISIBLE);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Two outcomes of a row tap: an item that can still be added, or one whose cart limit is
     * reached.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem);

        void onMaxItemCountAlert();
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.container_menu_item)
        LinearLayout container;
        @BindView(R.id.textview_menu_item_name)
        TextView nameTextView;
        @BindView(R.id.textview_menu_item_price)
        TextView priceTextView;
        @BindView(R.id.textview_menu_item_time)
        TextView timeTextView;
        @BindView(R.id.textview_menu_item_detail)
        HtmlTextView detailTextView;
        @BindView(R.id.imagebutton_menu_item_plus)
        ImageButton plusButton;

        ViewHolder(View v) {
            super(v);
            // Fills the annotated view fields from the cell view.
            ButterKnife.bind(this, v);
        }
    }
}
