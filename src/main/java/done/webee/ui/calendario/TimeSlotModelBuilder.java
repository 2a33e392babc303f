package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link TimeSlotModel}.
 */
public interface TimeSlotModelBuilder {
  /**
   * @param id an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(long id);

  /**
   * @param id1 an attribute to help with identification of views of this type.
   * @param id2 an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(long id1, long id2);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(CharSequence key);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(CharSequence key, long id);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys an attribute to help with identification of views of this type.
   */
  TimeSlotModelBuilder id(Number... keys);

  /**
   * A replacement layout must still contain chipgroup_calendario_slot_container, or the holder
   * binding throws.
   */
  TimeSlotModelBuilder layout(int layoutRes);

  TimeSlotModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks receive the generated TimeSlotModel_ with its holder, so a listener can read
   * getSelectedTimeSlot from the model.
   */
  TimeSlotModelBuilder onBind(OnModelBoundListener<TimeSlotModel_, TimeSlotModel.Holder> listener);

  TimeSlotModelBuilder onUnbind(OnModelUnboundListener<TimeSlotModel_, TimeSlotModel.Holder> listener);

  TimeSlotModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimeSlotModel_, TimeSlotModel.Holder> listener);

  TimeSlotModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimeSlotModel_, TimeSlotModel.Holder> listener);

  /**
   * List of timeslots to show.
   */
  TimeSlotModelBuilder timeSlotList(List<String> timeSlotList);
}
