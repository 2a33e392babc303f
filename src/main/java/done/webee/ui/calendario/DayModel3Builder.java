package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.alacarte.ReservationSlot;

import java.util.List;

/**
 * A Builder interface to ensure constructor consistency for generated builders.
 */
public interface DayModel3Builder {
    /**
     * Add an ID to this model
     */
    DayModel3Builder id(long id);

    /**
     * Add an ID to this model
     */
    DayModel3Builder id(long id1, long id2);

    /**
     * Add an ID to this model
     */
    DayModel3Builder id(CharSequence key);

    /**
     * Add an ID to this model
     */
    DayModel3Builder id(CharSequence key, long id);

    /**
     * Add an ID to this model
     */
    DayModel3Builder id(Number... keys);

    /**
     * Add an ID to this model
     */
    DayModel3Builder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Replaces the model's default layout. Any replacement must contain
     * radiogroup_day_model_container as a RadioGroup, because the holder binding throws when it is
     * absent. Like every method here, this returns the builder so calls can be chained before the
     * model is added.
     */
    DayModel3Builder layout(int arg0);

    /**
     * Lets the caller decide how many grid spans this model takes. Without it the model's own span
     * size applies.
     */
    DayModel3Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelBoundListener} event which will be
     * called after this model is bound to a view.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel3Builder onBind(
            OnModelBoundListener<DayModel3_, DayModel3.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelUnboundListener} event which will be
     * called after this model is unbound from a view.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel3Builder onUnbind(
            OnModelUnboundListener<DayModel3_, DayModel3.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} event
     * which will be called when this model is fully visible or fully invisible, such as due to
     * scrolling, animation, etc.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel3Builder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DayModel3_, DayModel3.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} event which
     * will be called when there is a change to the amount of this model that is visible, such as due
     * to scrolling, animation, etc.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel3Builder onVisibilityChanged(
            OnModelVisibilityChangedListener<DayModel3_, DayModel3.Holder> arg0);

    /**
     * @param arg0 {@link done.webee.ui.calendario.CalendarioController.AdapterCallbacks} for DayModel3
     */
    DayModel3Builder adapterCallbacks(
            CalendarioController.AdapterCallbacks arg0);

    /**
     * @param arg0 list of {@link done.webee.data.model.alacarte.ReservationSlot} for DayModel3
     */
    DayModel3Builder reservationSlotList(
            List<ReservationSlot> arg0);
}
