/*
 * Renders a page header from a PageHeaderModel using the cell_page_header layout. The holder's
 * title, subtitle and background icon views are filled from the model. The icon can come from a
 * drawable resource, from a URL loaded through PicassoUtils, or from both.
 */
package done.webee.ui.page_header;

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

import done.webee.R;
import done.webee.util.PicassoUtils;

public class PageHeaderCell extends SimpleCell<PageHeaderModel, PageHeaderCell.ViewHolder> {

    public PageHeaderCell(PageHeaderModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        // Each field is applied only when it is set. An empty value leaves whatever the view
        // already shows, which on a reused holder can be an earlier item's text or image.
        PageHeaderModel model = getItem();

        String title = model.title;
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        }
        String subTitle = model.subTitle;
        if (!TextUtils.isEmpty(subTitle)) {
            holder.subTitleTextView.setText(subTitle);
        }
        int backgroundIconRes = model.backgroundIcon;
        // A value of 0 means no icon resource, since Android resource ids are never 0.
        if (backgroundIconRes != 0) {
            holder.backgroundIconImageView.setImageResource(backgroundIconRes);
        }
        // The URL is applied after the resource, so with both set the resource is shown first and
        // the URL image is then requested for the same view.
        String backgroundIconUrl = model.icon;
        if (!TextUtils.isEmpty(backgroundIconUrl)) {
            PicassoUtils.bindImage(holder.backgroundIconImageView.getContext(), backgroundIconUrl, holder.backgroundIconImageView);
            // Alpha 0.2 is set only on the URL path. A resource-only icon keeps the view's current
            // alpha, and a reused holder can still carry the 0.2.
            holder.backgroundIconImageView.setAlpha(.2f);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_page_header;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_page_header_background_icon)
        ImageView backgroundIconImageView;

        @BindView(R.id.textview_page_header_title)
        TextView titleTextView;

        @BindView(R.id.textview_page_header_sub_title)
        TextView subTitleTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
