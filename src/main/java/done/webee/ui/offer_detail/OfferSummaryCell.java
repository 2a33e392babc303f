/*
 * Renders an Offer's summary as one list cell: an optional action button plus title, discount,
 * status and description. SimpleRecyclerView inflates cell_offer_summary and calls
 * onBindViewHolder with the constructor's Offer. Tapping the action button wraps the offer's
 * actionButton in a DetailModel, passes it with the phone-call listener to ModuleNavigationHelper,
 * and then logs an analytics event. logEvent casts the context to OfferDetailActivity, so the cell
 * has to be bound inside that activity.
 */
package done.webee.ui.offer_detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Offer;
import done.webee.ui.card_list.PageType;
import done.webee.ui.detail.DetailModel;
import done.webee.util.HotelHelper;
import done.webee.util.ModuleNavigationHelper;
import done.webee.util.StyleUtil;
import done.webee.util.listener.OnPhoneCallListener;

public class OfferSummaryCell extends SimpleCell<Offer, OfferSummaryCell.ViewHolder> {

    /**
     * OfferDetailActivity sets this to itself. It is null until setOnPhoneCallClickListener is
     * called, and a tap before that passes null to ModuleNavigationHelper.
     */
    private OnPhoneCallListener onPhoneCallClickListener;

    public OfferSummaryCell(Offer offerDetail) {
        super(offerDetail);
    }

    public void setOnPhoneCallClickListener(OnPhoneCallListener onPhoneCallClickListener) {
        this.onPhoneCallClickListener = onPhoneCallClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_offer_summary;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        // The action button is shown only when the offer marks it visible with "1".
        if (getItem().actionButton != null && !TextUtils.isEmpty(getItem().actionButton.visible) &&
                getItem().actionButton.visible.equals("1")) {
            // An empty title leaves the button's current text, from the layout or an earlier bind.
            if (!TextUtils.isEmpty(getItem().actionButton.title))
                holder.actionButton.setText(getItem().actionButton.title);

            // The background is a selector built from the stay's primary button color.
            holder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(),
                    context));

            // Visibility is set to VISIBLE here, and to GONE when the offer has no visible button.
            holder.actionButtonContainer.setVisibility(View.VISIBLE);

            // Each tap builds a new DetailModel carrying only actionButton. Navigation runs first,
            // then the event is logged.
            holder.actionButton.setOnClickListener(v -> {
                DetailModel detailModel = new DetailModel();
                detailModel.actionButton = getItem().actionButton;
                ModuleNavigationHelper.navigate(context, detailModel, onPhoneCallClickListener);
                logEvent(context);
            });
        } else {
            holder.actionButtonContainer.setVisibility(View.GONE);
            // Clearing the listener stops a reused holder from acting on an earlier offer's
            // button.
            holder.actionButton.setOnClickListener(null);
        }

        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // Each text is set only when it is non-empty. An empty value leaves the view's current
        // text, whether from the layout or an earlier bind.
        if (!TextUtils.isEmpty(getItem().title)) {
            holder.titleTextView.setText(getItem().title);
        }
        if (!TextUtils.isEmpty(getItem().discount)) {
            holder.discountTextView.setText(getItem().discount);
        }

        if (!TextUtils.isEmpty(getItem().status)) {
            holder.statusTextView.setText(getItem().status);
        }

        if (!TextUtils.isEmpty(getItem().description)) {
            holder.descriptionTextView.setText(getItem().description);
        }

    }

    /**
     * Logs a button_click event with service_request_open as the action type and OFFER_DETAIL as
     * the target, plus user, hotel and device fields.
     */
    private void logEvent(Context context) {

        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType
                .android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType
                .service_request_open.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), PageType.OFFER_DETAIL.name());
        // The source joins the page type and the screen name with an underscore, which gives
        // OFFER_DETAIL_DETAIL_SCREEN.
        bundle.putString(Analytics.EventParams.Key.action_source.name(), PageType.OFFER_DETAIL.name() + "_" + ScreenNames.DETAIL_SCREEN.name());
        ((OfferDetailActivity) context).mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    /**
     * Holds the six views of cell_offer_summary. ButterKnife.bind fills them in the constructor.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.button_offer_detail_action)
        Button actionButton;

        @BindView(R.id.container_action_button)
        ConstraintLayout actionButtonContainer;

        @BindView(R.id.textview_offer_detail_title)
        TextView titleTextView;

        @BindView(R.id.textview_offer_detail_discount)
        TextView discountTextView;

        @BindView(R.id.textview_offer_detail_status)
        TextView statusTextView;

        @BindView(R.id.textview_offer_detail_description)
        TextView descriptionTextView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
