/*
 * Declares the chainable setters a caller uses to configure a CounterListModel_ before adding it
 * to an Epoxy controller. Each setter returns the builder for chaining, and the id, layout,
 * listener and span overloads mirror those of the checkbox builder.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;

import java.util.List;

/**
 * A builder interface to be used with {@link CounterListModel_} to construct a new model.
 */
public interface CounterListModelBuilder {

    CounterListModelBuilder id(long id);

    CounterListModelBuilder id(long id, long id2);

    CounterListModelBuilder id(CharSequence id);

    CounterListModelBuilder id(CharSequence id, long id2);

    CounterListModelBuilder id(CharSequence id, CharSequence... otherIds);

    CounterListModelBuilder layout(int layoutRes);

    CounterListModelBuilder id(Number... ids);

    CounterListModelBuilder onBind(
            OnModelBoundListener<CounterListModel_, CounterListModel.ComponentHolder> listener

    );

    CounterListModelBuilder onUnbind(
            OnModelUnboundListener<CounterListModel_, CounterListModel.ComponentHolder> listener

    );

    CounterListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CounterListModel_, CounterListModel.ComponentHolder> listener

    );

    CounterListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CounterListModel_, CounterListModel.ComponentHolder> listener

    );

    CounterListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Items are looked up by id on each price change and when request data is built, so every id
     * the nested list reports must appear here.
     */
    CounterListModelBuilder counterItemList(List<Data> counterItemList);

    /**
     * Labels the ExtraItem that getRequestData builds.
     */
    CounterListModelBuilder sectionId(String sectionId);

    /**
     * If this is left null, selection events are dropped and no counts are recorded.
     */
    CounterListModelBuilder onPriceUpdateListener(OnPriceUpdateListener onPriceUpdateListener);

    /**
     * Handed to the nested controller when that controller is first built.
     */
    CounterListModelBuilder currency(String currency);

    /**
     * Walked by checkValidation, which getRequestData calls first.
     */
    CounterListModelBuilder validationList(List<Validation> validationList);
}
