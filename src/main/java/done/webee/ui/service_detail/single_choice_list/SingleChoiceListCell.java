/*
 * Shows one single-choice question as a list item. Each bind builds a new vertical radio group
 * from the model's options, nests it inside the layout's radio group and restores the option
 * chosen last. The chosen index is kept in checkedItemId. The radio group listener updates it, and
 * getSelectedItemMap reads it to report the answer under the model's id.
 */
package done.webee.ui.service_detail.single_choice_list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

import java.util.HashMap;
import java.util.Map;

public class SingleChoiceListCell extends SimpleCell<SingleChoiceListModel, SingleChoiceListCell.ViewHolder> {

    /**
     * Index of the chosen option, which is also the radio button id. It starts at 0, so the first
     * option is checked until the user picks another one.
     */
    private int checkedItemId;

    public SingleChoiceListCell(@NonNull SingleChoiceListModel item) {
        super(item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final int position, final Context context, Object payload) {
        addRadioButton(context, holder, getItem());
    }

    private void addRadioButton(final Context context, ViewHolder holder, SingleChoiceListModel model) {
        RadioGroup rg = new RadioGroup(context);
        rg.setOrientation(RadioGroup.VERTICAL);
        for (int i = 0; i < model.singleChoiceList.size(); i++) {
            RadioButton rdbtn = new RadioButton(context);
            rdbtn.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
            // Ids follow the list index, so a checked id maps straight back into singleChoiceList:
            // with three options the ids are 0, 1 and 2.
            rdbtn.setId(i);
            rdbtn.setText(model.singleChoiceList.get(i).title);
            rg.addView(rdbtn);
        }
        // Clearing first stops a rebound holder from stacking up one radio group per bind.
        holder.radioGroup.removeAllViews();
        holder.radioGroup.addView(rg);
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        if (!TextUtils.isEmpty(getItem().title)) {
            holder.titleTextView.setText(getItem().title);
        }
        rg.check(checkedItemId);
        rg.setOnCheckedChangeListener((group, checkedId) -> checkedItemId = checkedId);
    }

    public Map<String, String> getSelectedItemMap() {
        Map<String, String> map = new HashMap<>();
        map.put(getItem().id, getItem().singleChoiceList.get(checkedItemId).value);
        return map;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_single_choice;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.radiogroup_single_choice)
        RadioGroup radioGroup;

        @BindView(R.id.textview_single_choice_list_title)
        TextView titleTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
