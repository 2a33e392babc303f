/*
 * Wraps SingleSelectionWithImageModel for Epoxy lists. Chainable setters store the data and four
 * optional listeners, and the bind, unbind and visibility callbacks pass each event to whichever
 * of those listeners is set. Every setter that writes state calls onMutation first. addTo records
 * the model's state, and the pre-bind and post-bind hooks compare against it, so a change made
 * after adding is reported with the given message. equals and hashCode use data and only whether
 * each listener is present, so models that differ only in which listener object they hold compare
 * equal.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;
import done.webee.xxnv.data.dynamic.Data;

/**
 * Each listener field is null until its setter is called, and reset sets it back to null.
 */
public class SingleSelectionWithImageModel_ extends SingleSelectionWithImageModel
        implements GeneratedModel<SingleSelectionWithImageModel.ComponentHolder>, SingleSelectionWithImageModelBuilder {
    private OnModelBoundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder>
            boundListener;
    private OnModelUnboundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder>
            unboundListener;
    private OnModelVisibilityStateChangedListener<SingleSelectionWithImageModel_,
                SingleSelectionWithImageModel.ComponentHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder>
            visibilityChangedListener;

    /**
     * The model joins the controller first, then its current state is recorded so handlePreBind
     * and handlePostBind have something to compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Runs before the holder is bound and fails with this message if the tracked state has changed
     * since addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ComponentHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model is reported
     * as a change made during bind.
     */
    @Override
    public void handlePostBind(final ComponentHolder object, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the write so a model already added to a controller is checked before
     * it changes; every setter below follows the same pattern.
     */
    @Override
    public SingleSelectionWithImageModel_ onBind(
            OnModelBoundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder>
             listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Unlike the visibility callbacks, the superclass handles unbind before the listener is told.
     */
    @Override
    public void unbind(ComponentHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public SingleSelectionWithImageModel_ onUnbind(
            OnModelUnboundListener<SingleSelectionWithImageModel_, SingleSelectionWithImageModel.ComponentHolder>
             listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The listener hears about the new state before the superclass handles it, and visibilityState
     * is passed through unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SingleSelectionWithImageModel.ComponentHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SingleSelectionWithImageModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SingleSelectionWithImageModel_,
                SingleSelectionWithImageModel.ComponentHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener takes the holder before the four measurements, while the superclass takes it
     * last; the values themselves are passed on unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SingleSelectionWithImageModel.ComponentHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SingleSelectionWithImageModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SingleSelectionWithImageModel_,
                    SingleSelectionWithImageModel.ComponentHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Writes the inherited data field; null is accepted and is handled by equals, hashCode and
     * toString.
     */
    @Override
    public SingleSelectionWithImageModel_ data(Data Data) {
        onMutation();
        this.data = Data;
        return this;
    }

    /**
     * The getter does not call onMutation because reading changes nothing.
     */
    public Data data() {
        return data;
    }

    /**
     * This and the id, layout, spanSizeOverride, show and hide overloads below only delegate to
     * EpoxyModel, narrowing the return type so chained calls keep the
     * SingleSelectionWithImageModel_ type.
     */
    @Override
    public SingleSelectionWithImageModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SingleSelectionWithImageModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Hands back a fresh, empty ComponentHolder each time one is requested.
     */
    @Override
    protected SingleSelectionWithImageModel.ComponentHolder createNewHolder() {
        return new SingleSelectionWithImageModel.ComponentHolder();
    }

    /**
     * This layout is used unless layout(int) has been called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.dynamic_component_single_selection_with_image_model;
    }

    /**
     * Clears the fields owned here before the superclass resets its own, leaving the model unset
     * and ready to be reused.
     */
    @Override
    public SingleSelectionWithImageModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.data = null;
        super.reset();
        return this;
    }

    /**
     * A model with a listener and one without are unequal, but two models holding different
     * listener objects with equal data are equal; data is compared with equals, and two nulls
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SingleSelectionWithImageModel_)) return false;
        if (!super.equals(o)) return false;
        SingleSelectionWithImageModel_ that = (SingleSelectionWithImageModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return true;
    }

    /**
     * Mirrors equals: with superclass hash h, only boundListener set and data null, the result is
     * (((h*31+1)*31)*31)*31*31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * Only data is printed before the superclass text, and the listeners are left out.
     */
    @Override
    public String toString() {
        return "SingleSelectionWithImageModel_{" +
                "data=" + data +
                "}" + super.toString();
    }
}
