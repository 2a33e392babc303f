/*
 * Renders one OrderStatus as a list row. getLayoutRes supplies the row layout, and
 * onCreateViewHolder wraps the row view in a ViewHolder whose fields ButterKnife binds.
 * onBindViewHolder then colors the container and writes the status text for the cell's item.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.ui.payment.OrderStatus;

public class OrderStatusCell extends SimpleCell<OrderStatus, OrderStatusCell.ViewHolder> {
    public OrderStatusCell(OrderStatus orderStatus) {
        super(orderStatus);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_order_status;
    }

    @Override
    protected OrderStatusCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new OrderStatusCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(final OrderStatusCell.ViewHolder holder, int position, Context context, Object payload) {
        String statusText = "";
        int colorRes = 0;
        // Awaiting payment is orange, paid is green and expired is red, and the text is the
        // constant's raw name, such as awaiting_payment. Any other status shows no text and
        // resource 0, which clears the background.
        switch (getItem()) {
            case awaiting_payment:
                colorRes = R.color.status_orange;
                statusText = getItem().name();
                break;
            case paid:
                colorRes = R.color.status_green;
                statusText = getItem().name();
                break;
            case expired:
                colorRes = R.color.status_red;
                statusText = getItem().name();
                break;
            default:
                colorRes = 0;
                statusText = "";
                break;
        }

        holder.containerLayout.setBackgroundResource(colorRes);
        holder.statusTextView.setText(statusText);
    }



    /**
     * Holds the row's views. Both fields are bound in the constructor, so they are usable as soon
     * as the holder exists.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_order_status)
        TextView statusTextView;
        @BindView(R.id.layout_order_status_container)
        FrameLayout containerLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
