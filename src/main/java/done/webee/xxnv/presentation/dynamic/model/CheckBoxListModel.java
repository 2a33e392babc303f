/*
 * Shows one section of selectable items as a nested Epoxy list under an optional title and
 * subtitle, and tracks which items are checked. Binding passes this model to a new
 * CheckBoxListController. As an OnItemStateChangeListener, the model receives check changes
 * through onItemStateChanged, which updates checkedIds and reports each item's price, added or
 * subtracted, to onPriceUpdateListener. To collect the section's answer, getRequestData first runs
 * checkValidation and then turns the checked ids into SelectedItem entries under sectionId.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.ConvertUtils;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.data.dynamic.response.SelectedItem;
import done.webee.xxnv.presentation.callbacks.OnItemStateChangeListener;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.controller.CheckBoxListController;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckBoxListModel extends BaseEpoxyModelWithHolder<CheckBoxListModel.ComponentHolder> implements OnItemStateChangeListener {
    /**
     * List items, single or multiple
     */
    List<Data> checkItemList;
    /**
     * On priceUpdate listener
     */
    OnPriceUpdateListener onPriceUpdateListener;
    /**
     * Currency of price
     */
    String currency;
    /**
     * Section ID
     */
    String sectionId;

    /**
     * Header text; a null or empty value adds no title view in bind.
     */
    String title;

    /**
     * Subheader text; a null or empty value adds no subtitle view in bind.
     */
    String subTitle;
    /**
     * Validation
     */
    List<Validation> validationList;

    //Checked ids
    private final List<String> checkedIds = new ArrayList<>();
    //View holder
    ComponentHolder holder;


    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);

        // A new controller is built on every bind, so no controller state survives a rebind, while
        // checkedIds lives on the model and is not cleared here.
        CheckBoxListController controller = new CheckBoxListController(this, currency);
        holder.epoxy.setLayoutManager(new LinearLayoutManager(WeBeeApp.get()));
        holder.epoxy.setController(controller);
        // Keeps up to 100 off-screen item views in the list's own cache instead of sending them to
        // the recycled pool.
        holder.epoxy.setItemViewCacheSize(100);

        controller.setData(checkItemList);

        // Holders are reused, so header views from an earlier bind are removed first; without
        // this, titles would stack up on each rebind.
        holder.linearLayout.removeAllViews();
        //ADD title if not empty
        if(!TextUtils.isEmpty(title)){
            TextView headerTitle = new TextView(WeBeeApp.get());
            headerTitle.setTypeface(Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_heavy.otf"));
            headerTitle.setText(title);
            // setPadding takes pixels; the title gets 16 on every side, and the subtitle below
            // drops its top padding so it sits directly under the title.
            headerTitle.setPadding(16, 16, 16, 16);
            holder.linearLayout.addView(headerTitle);
        }
        //Add subtitle if not empty
        if(!TextUtils.isEmpty(subTitle)){
            TextView headerSubtitle = new TextView(WeBeeApp.get());
            headerSubtitle.setTypeface(Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_book.otf"));
            headerSubtitle.setText(subTitle);
            headerSubtitle.setPadding(16, 0 ,16, 16);
            holder.linearLayout.addView(headerSubtitle);
        }

        // Holds the most recent holder passed to bind.
        this.holder = holder;
    }

    @Override
    public ExtraItem getRequestData() throws SectionValidationException {
        // Validation runs before anything is built, so an empty section that requires a selection
        // throws here.
        checkValidation();
        List<SelectedItem> selectedItemList = new ArrayList<>();
        for (String checkedId: checkedIds){
            SelectedItem selectedItem = new SelectedItem();
            selectedItem.id = checkedId;
            // Entries follow the order in which ids were checked. Each checked id takes the title
            // of the first item with that id, so every id in checkedIds must be present in
            // checkItemList, because get() on an empty result throws NoSuchElementException.
            selectedItem.value = Stream.of(checkItemList).filter(i->i.getId().equals(checkedId)).findFirst().get().getTitle();
            selectedItemList.add(selectedItem);
        }
        return new ExtraItem(selectedItemList, sectionId);
    }

    @Override
    public void checkValidation() throws SectionValidationException {
        // A null or empty list means there are no rules, and the check passes.
        if (validationList != null && validationList.size() > 0) {
            for (Validation validation: validationList){
                // Only the rule at_least_one_selection is acted on, and only when nothing is
                // checked; any other rule text is skipped. The exception carries that rule's
                // message.
                if(!TextUtils.isEmpty(validation.getRule()) && validation.getRule().equals("at_least_one_selection") && checkedIds.size() == 0){
                    throw new SectionValidationException(validation.getMessage());
                }
            }
        }
    }

    @Override
    public void onItemStateChanged(String id, boolean isChecked) {
        if (isChecked) {
            // Each true event appends the id without a duplicate check, and each false event
            // removes one occurrence through remove(Object), because id is a String.
            checkedIds.add(id);
            //Update price
            if(onPriceUpdateListener != null){
                // If an item's price converts to v, checking it sends +v and unchecking it sends
                // -v, so the running total returns to its earlier value. If no item has the id,
                // nothing is sent.
                Stream.of(checkItemList)
                        .filter(item -> item.getId().equals(id))
                        .findFirst()
                        .ifPresent(data -> onPriceUpdateListener.addPrice(
                                ConvertUtils.string2DoubleForCurrency(data.getPrice())));
            }
        } else {
            checkedIds.remove(id);
            //Update price
            if(onPriceUpdateListener != null){
                Stream.of(checkItemList)
                        .filter(item -> item.getId().equals(id))
                        .findFirst()
                        .ifPresent(data -> onPriceUpdateListener.addPrice(
                                -ConvertUtils.string2DoubleForCurrency(data.getPrice())));
            }
        }
    }

    /**
     * Its two fields are filled by the matching view binding class from the inflated layout.
     */
    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.epoxy_sublist)
        EpoxyRecyclerView epoxy;

        @BindView(R.id.layout_checkbox_header)
        LinearLayout linearLayout;
    }

}
