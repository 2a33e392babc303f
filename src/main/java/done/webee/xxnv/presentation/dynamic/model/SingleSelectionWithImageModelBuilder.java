/*
 * Declares the chained setters a caller uses to configure one image choice before it is added to
 * an Epoxy controller; each setter returns the builder so the calls can be strung together. The id
 * overloads give the model its identity, data supplies what bind reads, and the four listener
 * setters attach callbacks for bind, unbind and visibility events.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Data;

/**
 * A builder interface to be used with {@link SingleSelectionWithImageModel_} to construct a new
 * model.
 */
public interface SingleSelectionWithImageModelBuilder {
    /**
     * Use one id form per model; Epoxy expects ids to be unique among the models of one
     * controller.
     */
    SingleSelectionWithImageModelBuilder id(long id);

    SingleSelectionWithImageModelBuilder id(Number... ids);

    SingleSelectionWithImageModelBuilder id(long id1, long id2);

    SingleSelectionWithImageModelBuilder id(CharSequence key);

    SingleSelectionWithImageModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SingleSelectionWithImageModelBuilder id(CharSequence key, long id);

    /**
     * A replacement layout still needs imageview_data_image and textview_data_title.
     */
    SingleSelectionWithImageModelBuilder layout(int layoutRes);

    SingleSelectionWithImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * bind calls getTitle and getImage on this value, so it must be set before the model is bound.
     */
    SingleSelectionWithImageModelBuilder data(Data data);

    SingleSelectionWithImageModelBuilder onBind(
            OnModelBoundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder> listener);

    SingleSelectionWithImageModelBuilder onUnbind(
            OnModelUnboundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder> listener);

    SingleSelectionWithImageModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder> listener);

    SingleSelectionWithImageModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder> listener);
}
