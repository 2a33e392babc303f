/*
 * Declares the chainable setters a caller uses to configure a CheckBoxModel_ before adding it to
 * an Epoxy controller. Each setter returns the builder so calls can be strung together, and
 * CheckBoxModel_ implements every one by returning itself.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnItemStateChangeListener;

/**
 * A builder interface to be used with {@link CheckBoxModel_} to construct a new model.
 */
public interface CheckBoxModelBuilder {

    CheckBoxModelBuilder id(long id);

    CheckBoxModelBuilder id(long id, long id2);

    CheckBoxModelBuilder id(CharSequence id);

    CheckBoxModelBuilder id(CharSequence id, long id2);

    CheckBoxModelBuilder id(CharSequence id, CharSequence... otherIds);

    CheckBoxModelBuilder layout(int layoutRes);

    CheckBoxModelBuilder id(Number... ids);

    /**
     * The bound listener runs after the model's own bind and receives the model, the holder and
     * the adapter position.
     */
    CheckBoxModelBuilder onBind(
            OnModelBoundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener

    );

    CheckBoxModelBuilder onUnbind(
            OnModelUnboundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener

    );

    CheckBoxModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener

    );

    CheckBoxModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener

    );

    CheckBoxModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Supplies the option's title, price and id, which bind shows and the toggle callback reports.
     */
    CheckBoxModelBuilder item(Data item);

    CheckBoxModelBuilder currency(String currency);

    /**
     * Receives the item id and the new checked state on every toggle.
     */
    CheckBoxModelBuilder onItemStateChangeListener(OnItemStateChangeListener onItemStateChangeListener);
}
