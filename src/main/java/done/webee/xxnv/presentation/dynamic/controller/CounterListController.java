/*
 * Builds one counter row per Data item, keyed by the item's id, giving each the currency and a
 * callback that relays changes to the OnCountChangeListener given at construction through its
 * onItemStateChanged method.
 */
package done.webee.xxnv.presentation.dynamic.controller;

import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnCountChangeListener;
import done.webee.xxnv.presentation.dynamic.model.CounterModel_;

import java.util.List;

public class CounterListController extends TypedEpoxyController<List<Data>> {

    private OnCountChangeListener onCountChangeListener;
    private String currency;

    public CounterListController(OnCountChangeListener onCountChangeListener, String currency) {
        this.onCountChangeListener = onCountChangeListener;
        this.currency = currency;
    }


    @Override
    protected void buildModels(List<Data> dataList) {
        // dataList must be non-null; an empty list builds no rows.
        for (Data data : dataList) {
            new CounterModel_()
                    .id(data.getId())
                    .item(data)
                    .onCountChangeListener((itemId, checkState) -> onCountChangeListener.onItemStateChanged(itemId, checkState))
                    .currency(currency)
                    .addTo(this);
        }
    }
}
