/*
 * Shows a section of countable options as a nested Epoxy list and keeps a per-item count of the
 * user's selections. Each selection event lands in onItemStateChanged, which moves the count up or
 * down and sends the item's price, with a sign, to OnPriceUpdateListener. When request data is
 * built, getRequestData runs checkValidation and then turns the counts into SelectedItem entries
 * under the section id.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.data.dynamic.response.SelectedItem;
import done.webee.xxnv.presentation.callbacks.OnCountChangeListener;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.controller.CounterListController;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class CounterListModel extends BaseEpoxyModelWithHolder<CounterListModel.ComponentHolder> implements OnCountChangeListener {

    List<Data> counterItemList;
    String sectionId;
    OnPriceUpdateListener onPriceUpdateListener;
    String currency;
    List<Validation> validationList;

    /**
     * Maps item id to how many times that item is selected; an id is removed rather than kept at
     * 0.
     */
    private HashMap<String, Integer> selectedItems = new HashMap<>();

    private CounterListController controller;

    /**
     * Set to the last holder passed to bind.
     */
    ComponentHolder holder;

    class ComponentHolder extends BaseEpoxyHolder {

        @BindView(R.id.epoxy_sublist)
        EpoxyRecyclerView epoxy;
    }

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);

        // The nested controller is created once per model instance, so its rows keep their
        // counts, and it is set on whichever holder is not already showing it. Later binds reuse
        // it, so list changes made after the first bind are not pushed.
        if (controller == null) {
            controller = new CounterListController(this, currency);
            controller.setData(counterItemList);
        }
        if (holder.epoxy.getAdapter() != controller.getAdapter()) {
            // Lets the nested RecyclerView keep up to 100 scrolled-off row views cached, so they
            // come back without a new bind.
            holder.epoxy.setItemViewCacheSize(100);

            holder.epoxy.setLayoutManager(new LinearLayoutManager(WeBeeApp.get()));
            holder.epoxy.setController(controller);
        }

        this.holder = holder;
    }

    @Override
    public void unbind(ComponentHolder holder) {
        super.unbind(holder);
        // Frees the controller for the next holder; removing the adapter unbinds the rows.
        holder.epoxy.setAdapter(null);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy not to save and restore this row's view state.
        return false;
    }

    @Override
    public ExtraItem getRequestData() throws SectionValidationException {
        checkValidation();

        List<SelectedItem> list = new ArrayList<>();
        // The order follows HashMap iteration, not the item list. For counts {A:2}, the entry gets
        // id A, count "2" and the value of the item whose id is A; a key with no matching item
        // makes get() throw.
        for (String key : selectedItems.keySet()) {
            SelectedItem item = new SelectedItem();
            item.id = key;
            item.count = String.valueOf(selectedItems.get(key));
            Data data = Stream.of(counterItemList).filter(it -> it.getId().equals(key)).findFirst().get();
            item.value = data.getValue();

            list.add(item);
        }

        return new ExtraItem(list, sectionId);
    }

    @Override
    public void checkValidation() throws SectionValidationException {
        if (validationList != null && validationList.size() > 0) {
            for (Validation rule : validationList) {
                if (!TextUtils.isEmpty(rule.getRule())) {
                    if (!TextUtils.isEmpty(rule.getRule())) {
                        rule.getRule().equals("non_empty");
                    }
                }
            }
        }
    }

    @Override
    public void onItemStateChanged(String itemId, boolean isSelected) {

        // With no price listener set, the event is ignored entirely and no count is kept.
        if (onPriceUpdateListener != null) {
            if (isSelected) {
                // Selecting A from none gives {A:1}, then {A:2}, and each step adds A's price
                // once.
                if (selectedItems.get(itemId) == null) {
                    selectedItems.put(itemId, 1);
                } else {
                    selectedItems.put(itemId, selectedItems.get(itemId) + 1);
                }

                Data item = Stream.of(counterItemList).filter(it -> it.getId().equals(itemId)).findFirst().get();
                // getPrice must parse as a double; parseDouble throws on null or non-numeric text.
                onPriceUpdateListener.addPrice(Double.parseDouble(item.getPrice()));
            } else {
                // Deselecting from {A:2} gives {A:1} and then {} rather than {A:0}, so
                // getRequestData never sends a zero count.
                if (selectedItems.get(itemId) != null) {
                    if (selectedItems.get(itemId) == 1) {
                        selectedItems.remove(itemId);
                    } else {
                        selectedItems.put(itemId, selectedItems.get(itemId) - 1);
                    }
                }

                Data item = Stream.of(counterItemList).filter(it -> it.getId().equals(itemId)).findFirst().get();
                onPriceUpdateListener.addPrice(-Double.parseDouble(item.getPrice()));
            }
        }
    }
}
