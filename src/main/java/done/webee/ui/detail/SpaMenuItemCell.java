/*
 * Recycler cell that renders one spa menu item: its name, its price formatted with a currency, and
 * its duration followed by a minute label as HTML. The time view is always cleared and hidden. The
 * click listener is only checked for null here: when none has been set before binding, the plus
 * button is hidden.
 */
package done.webee.ui.detail;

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
import done.webee.data.model.SpaMenuItem;
import done.webee.util.ConvertUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SpaMenuItemCell extends SimpleCell<SpaMenuItem, SpaMenuItemCell.ViewHolder> {

    /**
     * Callback contract for the cell's owner. It covers adding a MenuItem and warning when the
     * item limit is reached.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem);

        void onMaxItemCountAlert();
    }

    /**
     * Null until setOnMenuItemClickListener is called. onBindViewHolder reads it to decide whether
     * the plus button is hidden.
     */
    private OnMenuItemClickListener onMenuItemClickListener;

    public SpaMenuItemCell(SpaMenuItem model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        SpaMenuItem menuItem = getItem();

        String name = menuItem.name;
        // A null or empty name writes an empty string, so a recycled holder never keeps the
        // previous item's name.
        if (!TextUtils.isEmpty(name)) {
            holder.nameTextView.setText(name);
        } else {
            holder.nameTextView.setText("");
        }

        String price = menuItem.price;
        String currency = menuItem.currency;
        // A price is shown only when both the amount and the currency are present. The amount
        // string is parsed to a double, then formatted with the currency by ConvertUtils.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(currency)) {
            holder.priceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(price), currency));
        } else {
            holder.priceTextView.setText("");
        }

        // The concatenation is never empty. A duration of 45 gives "45 " plus the minute label,
        // and a null duration gives "null " plus the label.
        String detail = menuItem.duration + " " + context.getString(R.string.label_minute);
        if (!TextUtils.isEmpty(detail)) {
            holder.detailTextView.setHtml(detail);
        } else {
            holder.detailTextView.setText("");
        }

        // time is always empty, so every bind clears the time view and sets it to GONE.
        String time = "";
        if (!TextUtils.isEmpty(time)) {
            holder.timeTextView.setText(time);
        } else {
            holder.timeTextView.setText("");
            holder.timeTextView.setVisibility(View.GONE);
        }

        // Removes any movement method, so the HTML detail text does not handle link taps or
        // scrolling.
        holder.detailTextView.setMovementMethod(null);

        // With no listener the plus button is set to GONE.
        if(onMenuItemClickListener == null){
            holder.plusButton.setVisibility(View.GONE);
        }
    }

    /**
     * Call this before the cell is bound for the plus button to be left untouched.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener){
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_menu_item;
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

        /**
         * Binding happens through the generated SpaMenuItemCell$ViewHolder_ViewBinding, right
         * after the base holder stores the view.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
