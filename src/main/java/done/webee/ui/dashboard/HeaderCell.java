/*
 * Shows the dashboard header as a list cell with a logo and an optional action button that hands
 * its module to a listener. The list calls onBindViewHolder with a HeaderModel item. The logo
 * loads through Picasso, and the button appears only when the model's headerButton asks for it.
 * The click handler reads the listener field at click time.
 */
package done.webee.ui.dashboard;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.HeaderButton;
import done.webee.data.model.Module;
import done.webee.util.StyleUtil;

public class HeaderCell extends SimpleCell<HeaderModel, HeaderCell.HeaderViewHolder> {

    /**
     * Read on each click, so it may be set or replaced after binding; while it is null, clicks do
     * nothing.
     */
    private OnHeaderActionListener onHeaderActionListener;

    public HeaderCell(HeaderModel model) {
        super(model);
    }

    /**
     * Time of the last accepted button click in elapsedRealtime milliseconds, held on the cell
     * rather than the holder.
     */
    private long mLastClickTime = 0;

    @Override
    protected HeaderViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new HeaderViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(HeaderViewHolder holder, int position, Context context, Object object) {
        String logo = getItem().logo;

        // An empty logo skips loading and leaves whatever the image view already shows.
        if (!TextUtils.isEmpty(logo)) {
            Picasso.get()
                    .load(logo)
                    .fit()
                    .centerInside()
                    .into(holder.logoImageView);
        }


        HeaderButton headerButton = getItem().headerButton;

        // isVisible is a string flag. Only exactly "1" shows the button; null, a missing
        // headerButton or any other value hides it with GONE.
        if (headerButton != null && headerButton.isVisible != null) {
            if (headerButton.isVisible.equals("1")) {
                holder.actionButton.setVisibility(View.VISIBLE);
                String title = headerButton.title;

                if (!TextUtils.isEmpty(title)) {
                    // Styling, text and the click handler are applied only when the title is
                    // non-empty.
                    holder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
                    holder.actionButton.setText(title);

                    holder.actionButton.setOnClickListener(view -> {
                        // Clicks within 1000 ms of the last accepted one are ignored. For example,
                        // taps at 5000 and 5600 ms run the listener once, and a third tap at 6100
                        // ms runs it again.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                            return;
                        mLastClickTime = SystemClock.elapsedRealtime();

                        if (onHeaderActionListener != null && headerButton.module != null) {
                            onHeaderActionListener.onClickActionButton(headerButton.module);
                        }
                    });
                }
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
    }

    public void setOnHeaderActionListener(OnHeaderActionListener onHeaderActionListener) {
        this.onHeaderActionListener = onHeaderActionListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_dashboard_header;
    }

    static class HeaderViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_dashboard_header_logo)
        ImageView logoImageView;
        @BindView(R.id.button_dashboard_header_action)
        Button actionButton;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnHeaderActionListener {
        void onClickActionButton(Module module);
    }
}
