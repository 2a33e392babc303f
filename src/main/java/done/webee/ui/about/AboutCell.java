/*
 * Renders one AboutModel as a settings row with a title and an optional switch. onBindViewHolder
 * shows the switch only when the model has a checked state. For GDPR_OPITON rows it forwards
 * switch changes to the SwitchListener set through setOnSwitchChangeListener, passing the model's
 * checkboxItemType.
 */
package done.webee.ui.about;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class AboutCell extends SimpleCell<AboutModel, AboutCell.ViewHolder> {

    SwitchListener switchListener;
    /**
     * The holder from the most recent bind; each bind overwrites it.
     */
    ViewHolder holder;

    public AboutCell(AboutModel item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_settings;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        this.holder = holder;

        AboutModel model = getItem();

        String title = model.title;
        // An empty or null title leaves the text view as it was.
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        }

        // If isSwitchChecked is null, the switch is hidden and the title is not shown in caps.
        holder.optionSwitch.setOnCheckedChangeListener(null);
        if (model.isSwitchChecked != null) {
            holder.optionSwitch.setVisibility(View.VISIBLE);
            holder.optionSwitch.setChecked(model.isSwitchChecked);
            holder.titleTextView.setAllCaps(true);
        } else {
            holder.optionSwitch.setVisibility(View.GONE);
            holder.titleTextView.setAllCaps(false);
        }

        holder.optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only GDPR_OPITON rows forward changes. Their listener must already be set, and
                // bindData sets it before adding the cell.
                if (getItem().type == AboutType.GDPR_OPITON)
                    switchListener.onCheckChanged(isChecked, getItem().checkboxItemType);
            }
        });
    }

    public void setOnSwitchChangeListener(SwitchListener listener) {
        switchListener = listener;
    }

    public interface SwitchListener {
        void onCheckChanged(boolean isChecked, String type);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_settings_cell_title)
        TextView titleTextView;

        @BindView(R.id.switch_settings_switch)
        Switch optionSwitch;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the title and switch fields from the inflated cell view.
            ButterKnife.bind(this, itemView);
        }
    }
}
