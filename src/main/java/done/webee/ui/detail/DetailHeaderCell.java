/*
 * Shows the header row of a detail screen in a SimpleCell list: a title, an optional category line
 * and an optional action button, all taken from one DetailModel. onBindViewHolder fills the views
 * each time the row is bound. A tap on the button goes to ModuleNavigationHelper.navigate with the
 * item and the phone-call listener, so setOnPhoneCallClickListener has to run before the tap for
 * that listener to be passed on. Taps closer than one second to the last accepted tap are dropped.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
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
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.card_list.PageType;
import done.webee.util.HotelHelper;
import done.webee.util.ModuleNavigationHelper;
import done.webee.util.StyleUtil;
import done.webee.util.listener.OnPhoneCallListener;

public class DetailHeaderCell extends SimpleCell<DetailModel, DetailHeaderCell.ViewHolder> {


    /**
     * Handed to ModuleNavigationHelper.navigate on each accepted tap; it stays null until
     * setOnPhoneCallClickListener is called.
     */
    private OnPhoneCallListener onPhoneCallClickListener;

    public DetailHeaderCell(DetailModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_detail_header;
    }

    /**
     * Elapsed-realtime value of the last accepted tap; starting at 0 lets the first tap pass,
     * since more than a second has gone by since boot.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onBindViewHolder(ViewHolder holder, final int position, final Context context, Object payload) {
        DetailModel item = getItem();
        viewHolder = holder;

        String title = item.title;
        // A null or empty title leaves the text view as it was rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleTextView.setText(title);
        }


        String category = item.category;
        // An empty category hides the view with GONE, so the row takes no space for a blank line.
        if (!TextUtils.isEmpty(category)) {
            viewHolder.categoryTextView.setText(category);
            viewHolder.categoryTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.categoryTextView.setVisibility(View.GONE);
        }
        // The button is shown only when actionButton exists and its visible flag is exactly the
        // string "1"; for any other value the whole block is skipped and the button's visibility
        // is not touched.
        if (item.actionButton != null && item.actionButton.visible != null && item.actionButton.visible.equals("1")) {
            viewHolder.actionButton.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.actionButton.title)) {
                viewHolder.actionButton.setText(item.actionButton.title);
            }

            viewHolder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));

            viewHolder.actionButton.setOnClickListener(v -> {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                // Only accepted taps update the timestamp: after a tap accepted at 5000 ms, a tap
                // at 5600 ms is ignored (600 < 1000) and one at 6100 ms passes (1100 >= 1000).
                mLastClickTime = SystemClock.elapsedRealtime();

                ModuleNavigationHelper.navigate(context, item, onPhoneCallClickListener);

            });

        }
    }

    public void setOnPhoneCallClickListener(OnPhoneCallListener onPhoneCallClickListener) {
        this.onPhoneCallClickListener = onPhoneCallClickListener;
    }


    /**
     * Sends a button_click event only when pageType is non-null; the context is cast to
     * DetailActivity to reach its mFirebaseAnalytics field, so any other context type throws
     * ClassCastException.
     */
    private void logEvent(Context context, PageType pageType) {
        if (pageType != null) {
            Bundle bundle = new Bundle();
            bundle.putString(Analytics.EventParams.Key.user_id.name(), (UserDataManager.getUserId()));
            bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
            bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
            bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());

            bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_open.name());
            bundle.putString(Analytics.EventParams.Key.action_target.name(), pageType.name());
            // Joins the page type and screen name with an underscore, e.g. a type named X gives
            // "X_DETAIL_SCREEN".
            bundle.putString(Analytics.EventParams.Key.action_source.name(), pageType.name() + "_" + ScreenNames.DETAIL_SCREEN.name());

            ((DetailActivity) context).mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);

        }
    }

    /**
     * Holder from the latest bind; onBindViewHolder assigns it before reading any of its views.
     */
    ViewHolder viewHolder;

    public class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_detail_header_title)
        TextView titleTextView;

        @BindView(R.id.textview_detail_header_category)
        TextView categoryTextView;

        @BindView(R.id.button_detail_header_action)
        Button actionButton;


        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
