/*
 * Renders the header row of a request detail list from one Request. onCreateViewHolder builds a
 * holder that binds the views and records the time view's original colors. onBindViewHolder then
 * fills the name, summary and creation time, and the status and service type decide whether the
 * time line turns into a red status label and whether the cancel and payment buttons show. Taps go
 * to the single ClickListener given through setOnClickListener, which the button handlers call
 * without a null check.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.data.model.Service;
import done.webee.ui.payment.OrderStatus;
import done.webee.ui.request_list.RequestStatus;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

import org.joda.time.DateTime;

import java.util.Locale;

public class RequestHeaderCell extends SimpleCell<Request, RequestHeaderCell.ViewHolder> {

    /**
     * Receives the cancel and payment taps; the same instance serves every bind of this cell.
     */
    private ClickListener clickListener;

    public RequestHeaderCell(Request item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Request item = getItem();

        // The name color comes from LocalDataManager on each bind, not from the layout.
        holder.nameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        Service service = item.service;
        if (service != null) {
            String name = service.name;
            // A missing service or empty name leaves the view's existing text unchanged.
            if (!TextUtils.isEmpty(name)) {
                holder.nameTextView.setText(name);
            }
        }

        String description = item.summary;
        if (!TextUtils.isEmpty(description)) {
            holder.summaryTextView.setText(description);
        }

        String requestDate = item.createdAt;
        if (!TextUtils.isEmpty(requestDate)) {
            // If parsing gives null, the time view keeps its previous text; otherwise it shows the
            // requested-on label followed by the date as day-month-year and 24-hour time.
            DateTime createdAt = DateUtil.timestamp2DateTimeWithTimeZone(requestDate);

            if (createdAt != null) {
                holder.createdTimeTextView.setText(
                        String.format("%s %s",
                                      context.getString(R.string.label_requested_on),
                                      DateUtil.dateTimeToReadableFormat(createdAt, "dd-MM-yyyy HH:mm")));
            }
        }

        holder.cancelRequestButton.setOnClickListener(
                view -> {
                    clickListener.onCancelButtonClick();
                });

        String requestStatus = item.status;
        // Restores the holder's original time color and a visible cancel button before the status
        // checks, because a recycled holder may still carry the red label or the hidden button
        // from another request.
        holder.createdTimeTextView.setTextColor(holder.defaultTimeColor);
        holder.cancelRequestButton.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(requestStatus)) {
            // Matches the enum constant name exactly, case included. CANCELED and CLOSED both
            // replace the date with an uppercase red label and hide cancel; any other status keeps
            // the date.
            if (requestStatus.equals(RequestStatus.CANCELED.name())) {
                holder.createdTimeTextView.setText(context.getString(R.string.label_canceled_uppercase));
                holder.createdTimeTextView.setTextColor(holder.red);
                holder.cancelRequestButton.setVisibility(View.GONE);
            } else if (requestStatus.equals(RequestStatus.CLOSED.name())) {
                holder.createdTimeTextView.setText(context.getString(R.string.label_closed_uppercase));
                holder.createdTimeTextView.setTextColor(holder.red);
                holder.cancelRequestButton.setVisibility(View.GONE);
            }
        }

        // Chat-type services never show cancel, whatever the status, because this check runs after
        // the status block.
        if (item.service != null && item.service.type != null && item.service.type.equals(ServiceModuleType.CHAT.name())) {
            holder.cancelRequestButton.setVisibility(View.GONE);
        }

        // Payment shows only for an OPEN request whose order status, lowercased with the root
        // locale, equals the awaiting_payment constant name. For example, "AWAITING_PAYMENT"
        // matches, but a CLOSED request with that order status hides the button.
        if (item.status != null && item.status.equals(RequestStatus.OPEN.name()) &&
                item.orderStatus != null && item.orderStatus.toLowerCase(Locale.ROOT).equals(OrderStatus.awaiting_payment.name())) {
            // The background is rebuilt on each bind from the configured primary button color.
            holder.makePaymentButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(),
                                                                               holder.makePaymentButton.getContext()));
            holder.makePaymentButton.setVisibility(View.VISIBLE);

            holder.makePaymentButton.setOnClickListener(
                    view -> {
                        clickListener.onMakePaymentButtonClick();
                    });
        } else {
            // Hidden explicitly so a recycled holder never keeps a visible payment button from
            // another request.
            holder.makePaymentButton.setVisibility(View.GONE);
        }
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_request_header;
    }

    /**
     * Neither callback takes arguments, so the listener has to know on its own which request it
     * serves.
     */
    public interface ClickListener {
        void onCancelButtonClick();

        void onMakePaymentButtonClick();
    }

    /**
     * red is filled by the binding and defaultTimeColor by the constructor.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_request_header_request_name)
        TextView nameTextView;
        @BindView(R.id.textview_request_header_request_summary)
        TextView summaryTextView;
        @BindView(R.id.textview_request_header_request_created_time)
        TextView createdTimeTextView;
        @BindView(R.id.button_request_header_cancel_request)
        Button cancelRequestButton;
        @BindView(R.id.button_request_header_make_payment)
        Button makePaymentButton;

        @BindColor(R.color.palette_4)
        int red;

        ColorStateList defaultTimeColor;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Captured right after binding, so it holds the layout's own text colors; bind uses it
            // to undo the red status color.
            defaultTimeColor = createdTimeTextView.getTextColors();
        }
    }
}
