/*
 * Feeds a list whose first position is a header built from one ImageHeaderModel and whose
 * remaining positions are expandable rows, one per VerticalModel. getItemViewType gives position 0
 * the header type, so each row's model sits at adapter position minus one. Every row's
 * ExpansionLayout joins one shared collection that lets only one row stay open. Expanding a row
 * fills its nested RecyclerView with a HorizontalAdapter over that model's items. Taps on those
 * items reach the listener set through setOnHorizontalItemClickListener as a row index and an item
 * index.
 */
package done.webee.ui.hover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.ui.image_header.ImageHeaderModel;
import done.webee.util.ItemClickSupport;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;

public class VerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * HEADER_VIEW (0) is returned only for position 0; every other position gets HOVER_VIEW.
     */
    private static final int HOVER_VIEW = 1;
    private static final int HEADER_VIEW = 0;
    /**
     * Shared by all rows. openOnlyOne(true) in the constructor makes opening one row collapse any
     * other open row in the collection.
     */
    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();

    private final ImageHeaderModel imageHeaderModel;
    private final List<VerticalModel> verticalModels;
    private final Context context;
    /**
     * Optional, and read at tap time, so it may be set after rows are bound; while it is null,
     * taps on horizontal items do nothing.
     */
    private HorizontalItemClickListener onHorizontalItemClickListener;

    public VerticalAdapter(Context context, ImageHeaderModel imageHeaderModel, List<VerticalModel> verticalModels) {
        this.imageHeaderModel = imageHeaderModel;
        this.verticalModels = verticalModels;
        this.context = context;
        expansionsCollection.openOnlyOne(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than HEADER_VIEW gets an expandable row.
        if (viewType == HEADER_VIEW) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vertical, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == HEADER_VIEW) {
            ImageHeaderModel imageHeaderModel = this.imageHeaderModel;

            String title = imageHeaderModel.title;
            // Title and subtitle are set only when non-empty, so an empty value leaves whatever
            // text the header view already shows.
            if (!TextUtils.isEmpty(title))
                ((HeaderViewHolder) viewHolder).titleTextView.setText(title);

            String subTitle = imageHeaderModel.subTitle;
            if (!TextUtils.isEmpty(subTitle))
                ((HeaderViewHolder) viewHolder).subTitleTextView.setText(subTitle);

            // Photo
            String photo = imageHeaderModel.photo;
            // Only null is checked here, unlike the title; the tint comes from the model's
            // filterColor.
            if (photo != null) {

                PicassoUtils.bindImage(context, photo, ((HeaderViewHolder) viewHolder).photoImageView);
                ((HeaderViewHolder) viewHolder).photoImageView.setColorFilter(StyleUtil.getDashboardItemFilter(context, imageHeaderModel.filterColor));
            }
        } else {
            // Minus one skips the header, e.g. adapter position 3 shows verticalModels.get(2).
            VerticalModel verticalModel = verticalModels.get(viewHolder.getAdapterPosition() - 1);
            // Title and Date
            String validTime = verticalModel.validTime;
            // Each text falls back to "" so a recycled holder shows nothing from its previous row.
            if (!TextUtils.isEmpty(validTime))
                ((ViewHolder) viewHolder).validTimeTextView.setText(validTime);
            else
                ((ViewHolder) viewHolder).validTimeTextView.setText("");

            String name = verticalModel.name;
            if (!TextUtils.isEmpty(name))
                ((ViewHolder) viewHolder).nameTextView.setText(name);
            else
                ((ViewHolder) viewHolder).nameTextView.setText("");

            String description = verticalModel.description;
            if (!TextUtils.isEmpty(description))
                ((ViewHolder) viewHolder).descriptionTextView.setText(description);
            else
                ((ViewHolder) viewHolder).descriptionTextView.setText("");

            // Registers this row's layout with the shared collection, so it can be collapsed when
            // another row opens.
            expansionsCollection.add(((ViewHolder) viewHolder).expansionLayout);

            // Drops the listener from an earlier bind so only this row's listener remains.
            if (((ViewHolder) viewHolder).expansionListener != null)
                ((ViewHolder) viewHolder).expansionLayout.removeListener(((ViewHolder) viewHolder).expansionListener);

            ((ViewHolder) viewHolder).expansionListener = new ExpansionLayout.Listener() {
                @Override
                public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                    // Works on a copy, so clearing horizontalModels on collapse leaves
                    // verticalModel.horizontalModelList whole for the next expansion.
                    List<HorizontalModel> horizontalModels = new ArrayList<>(verticalModel.horizontalModelList);
                    HorizontalAdapter horizontalAdapter = new HorizontalAdapter(horizontalModels);

                    // Inactive rows get their nested list dimmed to 40% alpha and disabled on
                    // every expansion change. Active rows are set back to full alpha and enabled,
                    // because holders are reused across models.
                    if (!verticalModel.isActive) {
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setAlpha(0.4f);
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setEnabled(false);
                    } else {
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setAlpha(1f);
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setEnabled(true);
                    }

                    // On expand, description and valid time are shown only if non-empty, and a new
                    // horizontal LinearLayoutManager and adapter are attached. The listener is
                    // then removed around the immediate collapse(false) and expand(false) and
                    // added back, so that re-expansion does not call this method again. On
                    // collapse, both texts are hidden.
                    if (expanded) {
                        if (!TextUtils.isEmpty(description))
                            ((ViewHolder) viewHolder).descriptionTextView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(validTime))
                            ((ViewHolder) viewHolder).validTimeTextView.setVisibility(View.VISIBLE);

                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setHasFixedSize(true);
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((ViewHolder) viewHolder).horizontalListRecyclerView.setAdapter(horizontalAdapter);

                        if (verticalModel.isActive) {
                            // Item clicks are wired up only for active rows, so an inactive row's
                            // items never reach the listener.
                            ItemClickSupport.addTo(((ViewHolder) viewHolder).horizontalListRecyclerView).setOnItemClickListener((recyclerView, position1, v) -> {
                                if (onHorizontalItemClickListener != null) {
                                    // The row index is read from the holder at click time, minus
                                    // one for the header, e.g. a tap on the third item of adapter
                                    // position 2 reports (1, 2).
                                    onHorizontalItemClickListener.onClickItem(viewHolder.getAdapterPosition() - 1, position1);
                                }
                            });
                        }

                        ((ViewHolder) viewHolder).expansionLayout.removeListener(this);
                        ((ViewHolder) viewHolder).expansionLayout.collapse(false);
                        ((ViewHolder) viewHolder).expansionLayout.expand(false);
                        ((ViewHolder) viewHolder).expansionLayout.addListener(this);
                    } else {
                        ((ViewHolder) viewHolder).descriptionTextView.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).validTimeTextView.setVisibility(View.GONE);
                        // Clears only the copy made above, so the model's own list is untouched.
                        horizontalModels.clear();
                        horizontalAdapter.notifyDataSetChanged();
                    }
                }
            };
            ((ViewHolder) viewHolder).expansionLayout.addListener(((ViewHolder) viewHolder).expansionListener);

            ((ViewHolder) viewHolder).headerIndicator.setImageDrawable(StyleUtil.getDrawable(WeBeeApp.get(), R.drawable.ic_expansion_header_indicator_grey_24dp, R.color.palette_3));
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the header: 3 models give positions 0 to 3, and an empty list
        // still shows the header.
        return verticalModels.size() + 1;
    }

    public void setOnHorizontalItemClickListener(HorizontalItemClickListener onHorizontalItemClickListener) {
        // Replaces any earlier listener; null stops click delivery.
        this.onHorizontalItemClickListener = onHorizontalItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return HEADER_VIEW;
        }

        return HOVER_VIEW;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_header_title)
        TextView titleTextView;

        @BindView(R.id.textview_header_description)
        TextView subTitleTextView;

        @BindView(R.id.imageview_header_photo)
        ImageView photoImageView;

        /**
         * ButterKnife.bind fills the three header fields from itemView.
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expansionLayout)
        ExpansionLayout expansionLayout;

        @BindView(R.id.headerIndicator)
        ImageView headerIndicator;

        @BindView(R.id.textview_vertical_name)
        TextView nameTextView;

        @BindView(R.id.textview_vertical_available_time)
        TextView validTimeTextView;

        @BindView(R.id.textview_vertical_description)
        TextView descriptionTextView;

        @BindView(R.id.recyclerview_vertical_list)
        RecyclerView horizontalListRecyclerView;

        /**
         * The listener added by the latest bind. It is kept so the next bind of a recycled holder
         * can remove it before adding its own; it is null until the first bind.
         */
        ExpansionLayout.Listener expansionListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the row's index in verticalModels with the header excluded; horizontalPosition
     * is the tapped item's index in that row's horizontal list.
     */
    public interface HorizontalItemClickListener {
        void onClickItem(int position, int horizontalPosition);
    }
}
