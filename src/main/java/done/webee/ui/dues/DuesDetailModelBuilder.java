package done.webee.ui.dues;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for a detail row. Each one returns the builder, so calls chain up to addTo.
 */
public interface DuesDetailModelBuilder {
    /**
     * Sets the id of the model. It must be unique within the models in its controller.
     */
    DuesDetailModelBuilder id(long id);

    /**
     * These overloads combine several values into a single model id. The combination must still be
     * unique within the controller.
     */
    DuesDetailModelBuilder id(long id1, long id2);

    DuesDetailModelBuilder id(CharSequence key);

    DuesDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DuesDetailModelBuilder id(CharSequence key, long id);

    DuesDetailModelBuilder id(Number... ids);

    /**
     * Register a listener for when this model is bound to a view.
     */
    DuesDetailModelBuilder onBind(OnModelBoundListener<DuesDetailModel_, DuesDetailModel.TransactionHolder> listener);

    /**
     * Register a listener for when this model is unbound from a view.
     *
     * @see #onBind(OnModelBoundListener)
     */
    DuesDetailModelBuilder onUnbind(OnModelUnboundListener<DuesDetailModel_, DuesDetailModel.TransactionHolder> listener);

    /**
     * Register a listener for changes of how much of this model's view is visible on the screen.
     */
    DuesDetailModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DuesDetailModel_, DuesDetailModel.TransactionHolder> listener);

    /**
     * Register a listener for changes of this model's visibility state.
     */
    DuesDetailModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DuesDetailModel_, DuesDetailModel.TransactionHolder> listener);
    /**
     * title, point and currency feed DuesDetailModel.bind. point must be a string that can be
     * parsed as an amount.
     */
    DuesDetailModelBuilder title(String title);
    DuesDetailModelBuilder point(String point);
    DuesDetailModelBuilder currency(String currency);
    /**
     * The layout resource used to represent this model in the view hierarchy.
     */
    DuesDetailModelBuilder layout(int layoutRes);

    /** Register a callback in order to override the default span size of this model at a particular spanIndex.
     */
    DuesDetailModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
