/*
 * Shows a header cell with a title, a subtitle and an optional action button that hands its module
 * to a listener. onBindViewHolder fills the texts from the OnzoneHeaderModel item, makes the title
 * open the home list screen, and shows the button only when headerButton enables it. The listener
 * field and the last click time live on the cell and are read when a click happens.
 */
package done.webee.ui.dashboard;

import android.content.Context;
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
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.HeaderButton;
import done.webee.data.model.Module;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

public class OnzoneHeaderCell extends SimpleCell<OnzoneHeaderModel, OnzoneHeaderCell.HeaderViewHolder> {

    /**
     * May be set after binding, since clicks read it at click time; while it is null, button
     * clicks have no effect.
     */
    private OnHeaderActionListener onHeaderActionListener;

    public OnzoneHeaderCell(OnzoneHeaderModel model) {
        super(model);
    }

    /**
     * Last accepted button click in elapsedRealtime milliseconds; it starts at zero, so the first
     * click passes.
     */
    private long mLastClickTime = 0;

    @Override
    protected HeaderViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new HeaderViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(HeaderViewHolder holder, int position, Context context, Object object) {
        OnzoneHeaderModel model = getItem();
        // An empty title or subtitle leaves the view's current text in place instead of clearing
        // it.
        if (!TextUtils.isEmpty(model.title)) {
            holder.titleTextView.setText(model.title);
        }
        if (!TextUtils.isEmpty(model.subTitle)) {
            holder.subTitleTextView.setText(model.subTitle);
        }

        // Tapping the title calls navigateHomeListActivity with false, using the context passed to
        // this bind.
        holder.titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navigateHomeListActivity(context, false);
            }
        });


        HeaderButton headerButton = getItem().headerButton;

        if (headerButton != null && headerButton.isVisible != null) {
            // Only the exact string "1" shows the button; null, a missing headerButton or any
            // other value hides it with GONE.
            if (headerButton.isVisible.equals("1")) {
                holder.actionButton.setVisibility(View.VISIBLE);
                String title = headerButton.title;

                if (!TextUtils.isEmpty(title)) {
                    holder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
                    holder.actionButton.setText(title);

                    holder.actionButton.setOnClickListener(view -> {
                        // Debounce of 1000 ms: with the last accepted click at 20000 ms, a tap at
                        // 20400 ms is dropped and one at 21000 ms goes through.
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
        return R.layout.cell_dashboard_onzone_header;
    }

    static class HeaderViewHolder extends SimpleViewHolder {
        @BindView(R.id.button_dashboard_header_action)
        Button actionButton;
        @BindView(R.id.textview_onzone_header_title)
        TextView titleTextView;
        @BindView(R.id.textview_onzone_header_sub_title)
        TextView subTitleTextView;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnHeaderActionListener {
        void onClickActionButton(Module module);
    }
}
