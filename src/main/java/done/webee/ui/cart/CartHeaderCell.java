/*
 * Renders the cart header row of a SimpleRecyclerView, showing the cart label, the item count held
 * as the cell's Integer model, and a singular or plural item label. onCreateViewHolder keeps the
 * holder it makes and onBindViewHolder keeps the context. Together these let updateTotalItemCount
 * rewrite the same text later without a rebind, but only after both have run.
 */
package done.webee.ui.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class CartHeaderCell extends SimpleCell<Integer, CartHeaderCell.ViewHolder> {
    public static String KEY_TITLE = "key_title";

    private Context context;
    /**
     * Holds the holder most recently created, which is the one updateTotalItemCount writes to.
     */
    private CartHeaderCell.ViewHolder viewHolder;

    public CartHeaderCell(Integer model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        viewHolder = new ViewHolder(cellView);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(CartHeaderCell.ViewHolder holder, int position, Context context, Object payload) {
        this.context = context;
        // Unboxes the model, so a null count throws here.
        int totalItemCount = getItem().intValue();

        holder.totalItemCountTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // A count of 0 or 1 takes the singular label and 2 or more the plural, e.g. 3 gives the
        // cart label, a colon, 3 and the plural label.
        if(totalItemCount <= 1){
            holder.totalItemCountTextView.setText(String.format("%s: %s %s",
                    context.getString(R.string.label_cart_uppercase),
                    String.valueOf(totalItemCount),
                    context.getString(R.string.label_item_uppercase)));
        }else{
            holder.totalItemCountTextView.setText(String.format("%s: %s %s",
                    context.getString(R.string.label_cart_uppercase),
                    String.valueOf(totalItemCount),
                    context.getString(R.string.label_items_uppercase)));
        }
    }

    /**
     * Repeats the binding text for a new count on the stored holder and context without touching
     * the model, so a later rebind shows the model's old count again.
     */
    protected void updateTotalItemCount(int totalItemCount){
        if(totalItemCount <= 1){
            viewHolder.totalItemCountTextView.setText(String.format("%s: %s %s",
                    context.getString(R.string.label_cart_uppercase),
                    String.valueOf(totalItemCount),
                    context.getString(R.string.label_item_uppercase)));
        }else{
            viewHolder.totalItemCountTextView.setText(String.format("%s: %s %s",
                    context.getString(R.string.label_cart_uppercase),
                    String.valueOf(totalItemCount),
                    context.getString(R.string.label_items_uppercase)));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_cart_header;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_cart_header_total_item_count)
        TextView totalItemCountTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
