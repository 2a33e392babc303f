/*
 * Concrete DayModel2 that Epoxy instantiates: it supplies the holder and default layout, stores up
 * to four optional lifecycle listeners, and forwards id, layout, span and visibility setters to
 * EpoxyModel, returning itself for chaining. Each listener setter calls onMutation first, so
 * changes to a model already in a controller are caught. Binding is wrapped by handlePreBind and
 * handlePostBind, which compare the model's current state with what was recorded in addTo. equals
 * and hashCode see listeners only as present or absent, so replacing one non-null listener with
 * another is not treated as a change.
 */
package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

/**
 * Generated file. Do not modify! */
public class DayModel2_ extends DayModel2 implements GeneratedModel<DayModel2.Holder>, DayModel2Builder {
    /**
     * The four listener fields are null until their setters run and are cleared again by reset.
     */
    private OnModelBoundListener<DayModel2_, DayModel2.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<DayModel2_, DayModel2.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<DayModel2_, DayModel2.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<DayModel2_, DayModel2.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public DayModel2_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time, which the validate calls in the bind hooks later
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DayModel2.Holder object,
            final int position) {
        // Fails if anything changed the model between being added and being bound, naming that
        // phase in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DayModel2.Holder object, int position) {
        // The bound listener runs after DayModel2.bind. The check that follows also catches a
        // listener that mutates the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DayModel2_ onBind(
            OnModelBoundListener<DayModel2_, DayModel2.Holder> listener) {
        // Runs before the field changes, so a setter on a model that is already added fails before
        // anything is stored.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DayModel2.Holder object) {
        // The base unbind runs first, so the unbound listener sees the holder after the model's
        // own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DayModel2_ onUnbind(
            OnModelUnboundListener<DayModel2_, DayModel2.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DayModel2.Holder object) {
        // The listener is notified before the base visibility handling, the reverse of the unbind
        // order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DayModel2_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DayModel2_, DayModel2.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DayModel2.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DayModel2_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DayModel2_, DayModel2.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload defers to EpoxyModel and narrows the return type so builder chains keep the
     * generated type.
     */
    @Override
    public DayModel2_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DayModel2_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DayModel2_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DayModel2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DayModel2_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DayModel2_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * An explicit layout set here takes precedence over getDefaultLayout.
     */
    @Override
    public DayModel2_ layout(int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public DayModel2_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DayModel2_ show() {
        super.show();
        return this;
    }

    @Override
    public DayModel2_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DayModel2_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected DayModel2.Holder createNewHolder() {
        return new DayModel2.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.calenderio_day_model2;
    }

    @Override
    public DayModel2_ reset() {
        // Drops all listeners before the base reset, so a reused model carries over no callbacks.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayModel2_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DayModel2_ that = (DayModel2_) o;

        // Compares presence only, because listener instances usually differ between rebuilds even
        // when behaviour does not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1 before the next multiply by 31. With only the bound
        // listener set, the result is 31^4 times the base hash plus 31^3.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // DayModel2 has no attributes, so the braces are empty and the base description follows.
        return "DayModel2_{"
                + "}"
                + super.toString();
    }
}
