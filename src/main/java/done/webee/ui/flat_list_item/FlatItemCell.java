/*
 * Renders one list cell for a FlatItemModel: its name, an optional valid time, and a nested
 * EpoxyRecyclerView with one row per sub item. Each bind turns the model's sub items into
 * FlatItemSubModelEpoxy_ rows and gives each row a click callback. It then hands the rows to a new
 * FlatSubItemController. A click on a row goes to the listener set through
 * setOnSubItemClickListener, with the cell position and the sub item's zero-based index.
 */
package done.webee.ui.flat_list_item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.local.LocalDataManager;

import java.util.ArrayList;
import java.util.List;

public class FlatItemCell extends SimpleCell<FlatItemModel, FlatItemCell.ViewHolder> {

    /**
     * Read when a click happens, not at bind time, so a listener set after binding still gets
     * clicks; while it is null, clicks are ignored.
     */
    private SubItemClickListener subItemClickListener;

    public interface SubItemClickListener {
        void onClickItem(int itemIndex, int subItemIndex);
    }

    public FlatItemCell(FlatItemModel itemModel) {
        super(itemModel);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object o) {
        FlatItemModel itemModel = getItem();

        String name = itemModel.name;
        holder.nameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        if (!TextUtils.isEmpty(name)) {
            holder.nameTextView.setText(name);
        } else {
            // The text is reset to empty rather than left alone because a recycled holder may
            // still show a previous cell's name.
            holder.nameTextView.setText("");
        }

        String validTime = itemModel.validTime;
        if (!TextUtils.isEmpty(validTime)) {
            holder.validTimeTextView.setVisibility(View.VISIBLE);
            holder.validTimeTextView.setText(validTime);
        } else {
            // Hidden rather than emptied, so a cell without a valid time takes no space.
            holder.validTimeTextView.setVisibility(View.GONE);
        }

        // index is incremented before use, so row ids run 1..n; for three sub items the ids are 1,
        // 2 and 3, and a click on the third reports subItemIndex 3 - 1 = 2.
        int index = 0;
        List<FlatItemSubModelEpoxy_> subModels = new ArrayList<>();
        for (final FlatSubItemModel flatSubItemModel : itemModel.subItemList) {
            index++;
            final int subItemIndex = index;
            FlatItemSubModelEpoxy_ model =
                    new FlatItemSubModelEpoxy_()
                            .id(index)
                            .name(flatSubItemModel.name)
                            .description(flatSubItemModel.description)
                            .bottomRightNote(flatSubItemModel.bottomRightNote)
                            .bottomLeftNote(flatSubItemModel.bottomLeftNote)
                            .onClickListener(v -> {
                                if (subItemClickListener != null) {
                                    // position is the adapter position captured when this bind
                                    // ran, passed as the item index.
                                    subItemClickListener.onClickItem(position, subItemIndex - 1);
                                }
                            })
                            .photo(flatSubItemModel.photo);
            subModels.add(model);
        }

        // A new layout manager and controller are set on every bind, so the nested list shows only
        // this model's rows even when the holder last showed another cell.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeBeeApp.get());
        holder.subItemListRecyclerView.setLayoutManager(linearLayoutManager);

        FlatSubItemController subItemController = new FlatSubItemController();
        holder.subItemListRecyclerView.setController(subItemController);
        subItemController.setData(subModels);
    }

    public void setOnSubItemClickListener(SubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_item;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_item_name)
        TextView nameTextView;
        @BindView(R.id.textview_item_available_time)
        TextView validTimeTextView;
        @BindView(R.id.recyclerview_sub_item_list)
        EpoxyRecyclerView subItemListRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupViews();
        }

        private void setupViews() {
        }

    }
}
