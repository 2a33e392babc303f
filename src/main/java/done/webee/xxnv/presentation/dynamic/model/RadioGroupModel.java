/*
 * Shows one selection section as a RadioGroup, with optional title and subtitle text views
 * followed by one radio button per Data item; each button's view id is the item id read as an int.
 * bind builds the children, restores this section's earlier choice and installs a listener that
 * reports price changes to onPriceUpdateListener. getRequestData calls checkValidation and then
 * reads the checked id from the holder that was bound last. Until bind runs, holder is null, so no
 * selection is required and none is reported.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.util.ConvertUtils;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.data.dynamic.response.SelectedItem;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class RadioGroupModel extends BaseEpoxyModelWithHolder<RadioGroupModel.ComponentHolder> {
    /**
     * These fields are filled through the builder setters before binding.
     */
    List<Data> checkItemList;
    String title;
    String subTitle;
    OnPriceUpdateListener onPriceUpdateListener;
    List<Validation> validationList;
    String sectionId;
    String currency;

    /**
     * The holder that was bound last. Validation and request building read the checked button from
     * it.
     */
    ComponentHolder holder;
    /**
     * Price of the last chosen item. Selecting an item priced 5 and then one priced 8 sends
     * addPrice(5) and then addPrice(3), so the running total shows 8.
     */
    private double oldPrice = 0;
    private String selectedTitle;
    /**
     * Keyed by sectionId. The flag is set only after at least one button has been added.
     */
    private HashMap<String, Boolean> isButtonCreated = new HashMap<>();
    /**
     * Keyed by sectionId. Holds the checked button id so a later bind can check it again.
     */
    private HashMap<String, Integer> selectedId = new HashMap<>();

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);
        this.holder = holder;
        // Views are built on the first bind for a section, or when this group was last built by
        // another model. Later binds reuse the children already in the group.
        if (isButtonCreated.get(sectionId) == null || holder.radioGroup.getTag() != this) {
            // Clears children and checked state that another model left in this holder.
            holder.radioGroup.setOnCheckedChangeListener(null);
            holder.radioGroup.clearCheck();
            holder.radioGroup.removeAllViews();
            // The tag records which model built these children; the condition above compares it
            // with this.
            holder.radioGroup.setTag(this);
            if (!TextUtils.isEmpty(title)) {
                TextView textView = new TextView(WeBeeApp.get());
                Typeface myFont = Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_heavy.otf");
                textView.setTypeface(myFont);
                textView.setText(title);
                // Padding values are in pixels, not dp.
                textView.setPadding(16, 16, 16, 16);
                holder.radioGroup.addView(textView);
            }
            if (!TextUtils.isEmpty(subTitle)) {
                TextView textView = new TextView(WeBeeApp.get());
                Typeface myFont = Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_book.otf");
                textView.setTypeface(myFont);
                textView.setText(subTitle);
                textView.setPadding(16, 0, 16, 16);
                holder.radioGroup.addView(textView);
            }
            for (Data data : checkItemList) {
                RadioButton radioButton = new RadioButton(WeBeeApp.get());
                Typeface myFont = Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_pro_book.otf");
                radioButton.setTypeface(myFont);
                radioButton.setTextColor(WeBeeApp.get().getResources().getColor(R.color.palette_3));
                // A missing price or a price of zero shows only the title. Otherwise the price is
                // formatted in currency and added, as in "Large (+ price)".
                if (TextUtils.isEmpty(data.getPrice()) || ConvertUtils.string2DoubleForCurrency(data.getPrice()) == 0) {
                    radioButton.setText(data.getTitle());
                } else {
                    radioButton.setText(String.format("%s (+ %s)",
                            data.getTitle(),
                            ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(data.getPrice()), currency)));
                }

                radioButton.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
                // The listener later finds the item by comparing data.getId() with String.valueOf
                // of this int, so ids must be plain decimal integers. A non-numeric id makes
                // parseInt throw.
                radioButton.setId(Integer.parseInt(data.getId()));
                holder.radioGroup.addView(radioButton, holder.radioGroup.getLayoutParams());
                // With an empty checkItemList the flag is never set, so every bind rebuilds the
                // group.
                isButtonCreated.put(sectionId, true);
            }
        }

        // restore the previously selected button of this section
        if (selectedId.get(sectionId) != null) {
            // On the rebuild path the listener is still null at this point, so restoring the
            // choice does not send the price again.
            holder.radioGroup.check(selectedId.get(sectionId));
        }
        holder.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Ignores calls for any group other than the one in the holder this listener was
            // created with.
            if (radioGroup == holder.radioGroup) {
                Stream.of(checkItemList)
                        .filter(d -> d.getId().equals(String.valueOf(i)))
                        .findFirst()
                        .ifPresent(data -> {
                            selectedId.put(sectionId, i);
                            double price = ConvertUtils.string2DoubleForCurrency(data.getPrice());
                            selectedTitle = data.getTitle();
                            // Only the change from the previous choice is sent, so the listener
                            // keeps a running total rather than receiving absolute prices.
                            double subtractedPrice = price - oldPrice;
                            oldPrice = price;
                            // onPriceUpdateListener must be set before the user checks a button,
                            // or this throws.
                            onPriceUpdateListener.addPrice(subtractedPrice);
                        });
            }
        });
    }

    @Override
    public ExtraItem getRequestData() throws SectionValidationException {
        checkValidation();
        List<SelectedItem> selectedItemList = new ArrayList<>();
        // -1 means no button is checked. An unbound model or a group with no selection gives an
        // empty list.
        if (holder != null && holder.radioGroup.getCheckedRadioButtonId() != -1) {
            SelectedItem selectedItem = new SelectedItem();
            selectedItem.id = String.valueOf(holder.radioGroup.getCheckedRadioButtonId());
            // selectedTitle is set only by the change listener, so it is null if the choice was
            // never made in this model.
            selectedItem.value = selectedTitle;
            selectedItemList.add(selectedItem);
        }
        return new ExtraItem(selectedItemList, sectionId);
    }

    @Override
    public void checkValidation() throws SectionValidationException {
        if (validationList != null && validationList.size() > 0) {
            for (Validation validation : validationList) {
                // Only the at_least_one_selection rule is checked, and other rules are skipped. It
                // throws with the rule's message when no button is checked.
                if (!TextUtils.isEmpty(validation.getRule()) && validation.getRule().equals("at_least_one_selection")) {
                    if (holder != null && holder.radioGroup.getCheckedRadioButtonId() == -1) {
                        throw new SectionValidationException(validation.getMessage());
                    }
                }
            }
        }
    }

    /**
     * radioGroup is filled by RadioGroupModel$ComponentHolder_ViewBinding from the view with id
     * radiogroup.
     */
    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.radiogroup)
        RadioGroup radioGroup;
    }
}
