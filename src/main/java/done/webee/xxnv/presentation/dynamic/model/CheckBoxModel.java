/*
 * Shows one selectable option as a CheckBox row in an Epoxy list and reports each toggle through
 * OnItemStateChangeListener with the option id. bind styles the text by price, restores isChecked
 * and then attaches the listener. unbind copies the view's state back into isChecked and detaches
 * the listener, so the checked state survives view recycling.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.CheckBox;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.util.ConvertUtils;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnItemStateChangeListener;

public abstract class CheckBoxModel extends EpoxyModelWithHolder<CheckBoxModel.ComponentHolder> {


    Data item;
    String currency;
    OnItemStateChangeListener onItemStateChangeListener;
    /**
     * No builder setter exists for this field; it persists across binds and is left out of reset,
     * equals and hashCode.
     */
    boolean isChecked;

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);

        // Runs once per holder and saves the view's own look, so a holder reused for an unpriced
        // item can undo the priced styling.
        if (holder.defaultTextColors == null) {
            holder.defaultTypeface = holder.checkBox.getTypeface();
            holder.defaultTextColors = holder.checkBox.getTextColors();
        }

        // An empty price, or one that converts to 0, takes the plain-title branch.
        if (!TextUtils.isEmpty(item.getPrice()) && ConvertUtils.string2DoubleForCurrency(item.getPrice()) != 0) {

            holder.checkBox.setText(String.format("%s (+ %s)", item.getTitle(), ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(item.getPrice()), currency)));

            Typeface typeface = Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_pro_book.otf");
            holder.checkBox.setTypeface(typeface);
            holder.checkBox.setTextColor(WeBeeApp.get().getResources().getColor(R.color.palette_3));
        } else {
            holder.checkBox.setText(item.getTitle());
            holder.checkBox.setTypeface(holder.defaultTypeface);
            holder.checkBox.setTextColor(holder.defaultTextColors);
        }

        holder.checkBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
        holder.checkBox.setGravity(Gravity.CENTER_VERTICAL);
        // This runs while no listener is attached, because unbind cleared it, so restoring the
        // state is not reported as a user change.
        holder.checkBox.setChecked(isChecked);
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemStateChangeListener.onItemStateChanged(item.getId(), isChecked);
            this.isChecked = isChecked;
        });
    }

    @Override
    public void unbind(ComponentHolder holder) {
        super.unbind(holder);

        isChecked = holder.checkBox.isChecked();
        holder.checkBox.setOnCheckedChangeListener(null);
    }

    class ComponentHolder extends BaseEpoxyHolder {

        @BindView(R.id.checkbox_multiple_choice)
        CheckBox checkBox;

        Typeface defaultTypeface;
        ColorStateList defaultTextColors;
    }
}
