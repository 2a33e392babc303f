package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ensure constructor consistency for generated builders.
 */
public interface DayModel2Builder {
    /**
     * Add an ID to this model
     */
    DayModel2Builder id(long id);

    /**
     * Add an ID to this model
     */
    DayModel2Builder id(long id1, long id2);

    /**
     * Add an ID to this model
     */
    DayModel2Builder id(CharSequence key);

    /**
     * Add an ID to this model
     */
    DayModel2Builder id(CharSequence key, long id);

    /**
     * Add an ID to this model
     */
    DayModel2Builder id(Number... keys);

    /**
     * Add an ID to this model
     */
    DayModel2Builder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Replaces the layout that DayModel2_ returns from getDefaultLayout. Any replacement must
     * still contain container_calendario_background as a LinearLayout, because the holder binding
     * throws when it is absent. Like the other builder methods, this returns the builder so calls
     * can be chained.
     */
    DayModel2Builder layout(int arg0);

    /**
     * Lets the caller decide how many grid spans this model takes; without it the model's own span
     * size applies.
     */
    DayModel2Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelBoundListener} event which will be
     * called after this model is bound to a view.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel2Builder onBind(
            OnModelBoundListener<DayModel2_, DayModel2.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelUnboundListener} event which will be
     * called after this model is unbound from a view.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel2Builder onUnbind(
            OnModelUnboundListener<DayModel2_, DayModel2.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} event
     * which will be called when this model is fully visible or fully invisible, such as due to
     * scrolling, animation, etc.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel2Builder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DayModel2_, DayModel2.Holder> arg0);

    /**
     * Register a listener for the {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} event which
     * will be called when there is a change to the amount of this model that is visible, such as due
     * to scrolling, animation, etc.
     * <p>
     * Note: This will override any other listeners set on this model.
     */
    DayModel2Builder onVisibilityChanged(
            OnModelVisibilityChangedListener<DayModel2_, DayModel2.Holder> arg0);
}
