/*
 * Declares the chainable configuration calls for a day cell, each returning the builder so calls
 * can follow one another. They cover six id forms, layout and span overrides, the reservation slot
 * list, the adapter callbacks and four lifecycle listeners. DayModel_ implements it, narrowing
 * every return type to itself.
 */
package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.alacarte.ReservationSlot;

import java.util.List;

public interface DayModelBuilder {
  /**
   * Any of the six id forms sets the model's id, which list diffing uses to match items between
   * rebuilds.
   */
  DayModelBuilder id(long id);

  DayModelBuilder id(long id1, long id2);

  DayModelBuilder id(CharSequence key);

  DayModelBuilder id(CharSequence key1, CharSequence... key2);

  DayModelBuilder id(CharSequence key, long id);

  DayModelBuilder id(Number... ids);

  DayModelBuilder layout(int layoutRes);

  DayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Implementations keep the list reference and compare it by its own equals.
   */
  DayModelBuilder reservationSlotList(List<ReservationSlot> list);

  DayModelBuilder adapterCallbacks(CalendarioController.AdapterCallbacks adapterCallbacks);

  /**
   * Listener type parameters are fixed to DayModel_ and DayModel.Holder, so callbacks receive the
   * concrete model and its holder.
   */
  DayModelBuilder onBind(
      OnModelBoundListener<DayModel_, DayModel.Holder> onModelBoundListener);

  DayModelBuilder onUnbind(
      OnModelUnboundListener<DayModel_, DayModel.Holder> onModelUnboundListener);

  DayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayModel_, DayModel.Holder> onModelVisibilityStateChangedListener);

  DayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DayModel_, DayModel.Holder> onModelVisibilityChangedListener);
}
