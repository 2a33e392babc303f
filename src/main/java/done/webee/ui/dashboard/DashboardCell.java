/*
 * Shows one Dashboard item as a list cell with a tinted background image, a title and an optional
 * badge. The list library calls getLayoutRes for the layout, onCreateViewHolder to wrap the
 * inflated view, and onBindViewHolder to fill that holder from the item each time the cell is
 * shown.
 */
package done.webee.ui.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.data.model.Dashboard;
import done.webee.util.StyleUtil;

public class DashboardCell extends SimpleCell<Dashboard, DashboardCell.DashboardViewHolder> {

    public DashboardCell(Dashboard dashboard) {
        super(dashboard);
    }

    @Override
    protected DashboardViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new DashboardViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(DashboardViewHolder holder, int position, Context context, Object object) {
        // The title is reset to empty rather than left alone, so a reused holder does not keep the
        // previous item's title.
        if (!TextUtils.isEmpty(getItem().title)) {
            holder.titleTextView.setText(getItem().title);
        } else {
            holder.titleTextView.setText("");
        }

        holder.backgroundImageView.setColorFilter(StyleUtil.getDashboardItemFilter(context, getItem().filterColor));
        // dashboardBackground wins when set, otherwise background is used; e.g.
        // dashboardBackground "" and background "a.jpg" loads a.jpg.
        String imageUrl = TextUtils.isEmpty(getItem().dashboardBackground) ? getItem().background : getItem().dashboardBackground;
        // Picasso throws on an empty path but accepts null, which clears the view instead of
        // loading.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = null;
        }

        Picasso.get()
                .load(imageUrl)
                .fit()
                .centerCrop()
                .error(R.color.grey_light)
                .into(holder.backgroundImageView);

        // Without badge text the badge is GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(getItem().badgeTitle)) {
            holder.badgeTitleTextView.setVisibility(View.VISIBLE);
            holder.badgeTitleTextView.setText(getItem().badgeTitle);
        } else {
            holder.badgeTitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_dashboard;
    }

    static class DashboardViewHolder extends SimpleViewHolder {

        @BindView(R.id.imageview_dashboard_background_filter)
        ImageView backgroundImageView;
        @BindView(R.id.textview_dashboard_title)
        TextView titleTextView;
        @BindView(R.id.textview_dashboard_badge_title)
        TextView badgeTitleTextView;

        DashboardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
