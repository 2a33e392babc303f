/*
 * Shows one checkable option as a recycler cell and reports its state changes to a single
 * registered listener. The checked flag lives in the cell rather than in the view holder. Because
 * of that, a recycled holder is reset from the cell on each bind. The listener that reports
 * changes is installed only when the model has a non-empty title.
 */
package done.webee.ui.service_detail.multiple_choice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class MultipleChoiceCell extends SimpleCell<MultipleChoiceModel, MultipleChoiceCell.ViewHolder> {
    private OnItemStateChangeListener onItemStateChangeListener;
    /**
     * Holds this option's state across binds; it starts false and is updated only from the
     * checkbox listeners installed in onBindViewHolder.
     */
    private boolean checked;

    public MultipleChoiceCell(MultipleChoiceModel model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        final MultipleChoiceModel item = getItem();
        final String title = item.title;

        holder.multipleChoiceCheckBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
        // The holder may be recycled from another cell, whose listener would otherwise fire on
        // setChecked and write this cell's state into that other cell.
        holder.multipleChoiceCheckBox.setOnCheckedChangeListener(null);
        holder.multipleChoiceCheckBox.setChecked(checked);
        // When the title is empty, this listener stays in place, so the flag still follows the box
        // but no one is notified.
        holder.multipleChoiceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checked = isChecked);
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
            holder.multipleChoiceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checked = isChecked;
                // The listener field has no null check here, so setOnItemStateChangeListener must
                // be called before the user toggles a titled option.
                onItemStateChangeListener.onItemStateChanged(
                        item.id, item.title, isChecked
                );
            });
        }
    }

    public void setOnItemStateChangeListener(OnItemStateChangeListener onItemStateChangeListener) {
        this.onItemStateChangeListener = onItemStateChangeListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_multiple_choice;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_multiple_choice_title)
        TextView titleTextView;
        @BindView(R.id.checkbox_multiple_choice)
        CheckBox multipleChoiceCheckBox;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemStateChangeListener {
        void onItemStateChanged(String id, String title, boolean isChecked);
    }
}
