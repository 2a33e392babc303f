/*
 * Shows a titled group of multiple-choice options in a nested recycler and collects which of them
 * are checked. Each bind rebuilds the nested list from the model's child cells. It points each
 * child's listener at this cell's map of checked ids to titles. Callers read that map through
 * getCheckedItemList.
 */
package done.webee.ui.service_detail.multiple_choice_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.service_detail.multiple_choice.MultipleChoiceCell;

import java.util.HashMap;

public class MultipleChoiceListCell extends SimpleCell<MultipleChoiceListModel, MultipleChoiceListCell.ViewHolder> {
    /**
     * Maps option id to title; it is never cleared on bind, so selections made before a rebind
     * stay recorded.
     */
    private final HashMap<String, String> checkedItemList = new HashMap<>();

    public MultipleChoiceListCell(MultipleChoiceListModel model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        final MultipleChoiceListModel item = getItem();
        final String title = item.title;

        // The secondary colour is applied on every bind, even when the title ends up hidden.
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so an untitled group takes no space above its options.
            holder.titleTextView.setVisibility(View.GONE);
        }

        // Every bind clears the nested list and adds each child cell to it. It also replaces the child's
        // listener with one that writes into this cell's checkedItemList.
        holder.multipleChoiceListRecyclerView.removeAllCells();
        for (MultipleChoiceCell multipleChoiceCell : item.multipleChoiceCellList) {
            holder.multipleChoiceListRecyclerView.addCells(multipleChoiceCell);
            multipleChoiceCell.setOnItemStateChangeListener((id, title1, isChecked) -> {
                if (isChecked) {
                    // Checking option id a with title Red stores a to Red. Checking it again
                    // replaces the same entry, and unchecking removes it, so each id appears at
                    // most once.
                    checkedItemList.put(id, title1);
                } else {
                    checkedItemList.remove(id);
                }
            });
        }
    }

    /**
     * Returns the map this cell keeps writing to, so later checks and unchecks show up in it.
     */
    public HashMap<String, String> getCheckedItemList() {
        return checkedItemList;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_multiple_choice_list;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_multiple_choice_list_title)
        TextView titleTextView;
        @BindView(R.id.recyclerview_multiple_choice_list)
        SimpleRecyclerView multipleChoiceListRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
