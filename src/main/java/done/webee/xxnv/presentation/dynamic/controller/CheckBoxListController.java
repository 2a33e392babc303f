/*
 * Builds one checkbox row per Data item, using the item's id as the Epoxy id, and gives each row
 * the shared currency and a callback that forwards check changes to the listener given at
 * construction.
 */
package done.webee.xxnv.presentation.dynamic.controller;

import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnItemStateChangeListener;
import done.webee.xxnv.presentation.dynamic.model.CheckBoxModel_;

import java.util.List;

public class CheckBoxListController extends TypedEpoxyController<List<Data>> {

    private OnItemStateChangeListener onItemStateChangeListener;
    private String currency;

    public CheckBoxListController(OnItemStateChangeListener onItemStateChangeListener, String currency) {
        this.onItemStateChangeListener = onItemStateChangeListener;
        this.currency = currency;
    }

    @Override
    protected void buildModels(List<Data> dataList) {
        // dataList must be non-null; an empty list builds no rows.
        for (Data data : dataList) {
            new CheckBoxModel_()
                    .id(data.getId())
                    .item(data)
                    .onItemStateChangeListener((itemId, checkState) -> onItemStateChangeListener.onItemStateChanged(itemId, checkState))
                    .currency(currency)
                    .addTo(this);
        }
    }
}
