/*
 * Concrete PreferenceModel that the controller instantiates. It stores optional bind, unbind and
 * visibility listeners, wraps every setter in onMutation, and defines equals and hashCode over all
 * its state so Epoxy's diff can tell when a row must rebind. addTo records the model's state
 * through addWithDebugValidation, and handlePreBind and handlePostBind check against that record
 * to catch changes made after adding or during bind. reset returns every field to its default, and
 * getDefaultLayout supplies the row layout when none is set.
 */
package done.webee.ui.preference_list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;
import done.webee.data.model.PreferenceName;

public class PreferenceModel_ extends PreferenceModel implements GeneratedModel<PreferenceModel.Holder>, PreferenceModelBuilder {
    /**
     * Optional listeners set through the builder. Each stays null unless its setter is called, and
     * only whether it is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<PreferenceModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PreferenceModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PreferenceModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PreferenceModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * super.addTo adds the model, and addWithDebugValidation then records the model's hashCode as
     * its added state, which the later validation checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Runs before bind and fails with the given message and position if the model's state no
     * longer matches what was recorded when it was added.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after bind: it calls the bound listener first and then checks again, so a change made
     * inside bind or by that listener is caught.
     */
    public void handlePostBind(final Holder object, final int position) {

        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the field changes, which lets Epoxy reject a setter call on a model
     * that has already been added.
     */
    public PreferenceModel_ onBind(final OnModelBoundListener<PreferenceModel_, Holder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs the superclass unbind first, then notifies the listener with the holder.
     */
    public void unbind(final Holder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    public PreferenceModel_ onUnbind(final OnModelUnboundListener<PreferenceModel_, Holder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener hears the new visibility state before the superclass handles it.
     */
    public void onVisibilityStateChanged(final int visibilityState, final Holder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public PreferenceModel_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<PreferenceModel_, Holder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * As with the state variant, the listener gets the visible percentages and pixel sizes before
     * the superclass does.
     */
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Holder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public PreferenceModel_ onVisibilityChanged(final OnModelVisibilityChangedListener<PreferenceModel_, Holder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Setters for the bind fields. Each returns this so the controller can chain them, and the
     * matching getters return the field as set.
     */
    public PreferenceModel_ preferenceName(final PreferenceName preferenceName) {
        this.onMutation();
        this.preferenceName = preferenceName;
        return this;
    }

    public PreferenceName preferenceName() {
        return this.preferenceName;
    }

    public PreferenceModel_ isChecked(final boolean isChecked) {
        this.onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public PreferenceModel_ tag(final int tag) {
        this.onMutation();
        this.tag = tag;
        return this;
    }

    public int tag() {
        return this.tag;
    }

    public PreferenceModel_ adapterCallbacks(final PreferenceController.AdapterCallbacks adapterCallbacks) {
        this.onMutation();
        this.adapterCallbacks = adapterCallbacks;
        return this;
    }

    public PreferenceController.AdapterCallbacks adapterCallbacks() {
        return this.adapterCallbacks;
    }

    /**
     * The id, layout, spanSizeOverride and show/hide overrides only narrow the return type to
     * PreferenceModel_, so chaining keeps access to the preference setters.
     */
    public PreferenceModel_ id(final long id) {
        super.id(id);
        return this;
    }

    public PreferenceModel_ id(final Number... ids) {
        super.id(ids);
        return this;
    }

    public PreferenceModel_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    public PreferenceModel_ id(final CharSequence id) {
        super.id(id);
        return this;
    }

    public PreferenceModel_ id(final CharSequence id1, final CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    public PreferenceModel_ id(final CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }

    public PreferenceModel_ layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PreferenceModel_ spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public PreferenceModel_ show() {
        super.show();
        return this;
    }

    public PreferenceModel_ show(final boolean show) {
        super.show(show);
        return this;
    }

    public PreferenceModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Supplies a fresh holder for each new row view.
     */
    protected Holder createNewHolder() {
        return new Holder();
    }

    /**
     * Clears every field to its Java default, including the listeners, before the superclass
     * resets its own state.
     */
    public PreferenceModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.preferenceName = null;
        this.isChecked = false;
        this.tag = 0;
        this.adapterCallbacks = null;
        super.reset();
        return this;
    }

    /**
     * Two models are equal only when their superclass parts match and the same listeners are set
     * or unset. preferenceName and adapterCallbacks must be equal by their own equals or both be
     * null, and isChecked and tag must match. Because a toggle changes isChecked, the rebuilt
     * model differs from the old one and Epoxy rebinds that row.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PreferenceModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            final PreferenceModel_ that = (PreferenceModel_) o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                if (this.preferenceName != null) {
                    if (!this.preferenceName.equals(that.preferenceName)) {
                        return false;
                    }
                } else if (that.preferenceName != null) {
                    return false;
                }
                if (this.isChecked != that.isChecked) {
                    return false;
                } else if (this.tag != that.tag) {
                    return false;
                } else {
                    if (this.adapterCallbacks != null) {
                        if (!this.adapterCallbacks.equals(that.adapterCallbacks)) {
                            return false;
                        }
                    } else if (that.adapterCallbacks != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Mixes the same fields as equals using the 31-multiplier pattern, so equal models give equal
     * hashes. Example: flipping isChecked from false to true changes that step by 1, and the two
     * later steps each multiply the difference by 31, raising the result by 961, with int overflow
     * wrapping.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.preferenceName != null ? this.preferenceName.hashCode() : 0);
        result = 31 * result + (this.isChecked ? 1 : 0);
        result = 31 * result + this.tag;
        result = 31 * result + (this.adapterCallbacks != null ? this.adapterCallbacks.hashCode() : 0);
        return result;
    }

    /**
     * Leaves out the listeners and appends the superclass text.
     */
    public String toString() {
        return "PreferenceModel_{preferenceName=" + this.preferenceName + ", isChecked=" + this.isChecked + ", tag=" + this.tag + ", adapterCallbacks=" + this.adapterCallbacks + "}" + super.toString();
    }

    /**
     * Row layout used when layout() was not called.
     */
    protected int getDefaultLayout() {
        return R.layout.model_preference;
    }
}
