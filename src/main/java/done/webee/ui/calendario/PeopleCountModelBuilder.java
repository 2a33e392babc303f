package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link PeopleCountModel}.
 */
public interface PeopleCountModelBuilder {
  /**
   * @param id an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(long id);

  /**
   * @param id1 an attribute to help with identification of views of this type.
   * @param id2 an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(long id1, long id2);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(CharSequence key);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(CharSequence key, long id);

  /**
   * @param key an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys an attribute to help with identification of views of this type.
   */
  PeopleCountModelBuilder id(Number... keys);

  /**
   * A replacement layout must still contain the four view ids the holder looks up, or binding
   * throws.
   */
  PeopleCountModelBuilder layout(int layoutRes);

  /**
   * Sets how many grid columns this row spans when shown in a grid layout.
   */
  PeopleCountModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name PeopleCountModel_, so callbacks receive the concrete model with its
   * holder and can call getSelectedPersonCount.
   */
  PeopleCountModelBuilder onBind(OnModelBoundListener<PeopleCountModel_, PeopleCountModel.Holder> listener);

  PeopleCountModelBuilder onUnbind(OnModelUnboundListener<PeopleCountModel_, PeopleCountModel.Holder> listener);

  PeopleCountModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PeopleCountModel_, PeopleCountModel.Holder> listener);

  PeopleCountModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PeopleCountModel_, PeopleCountModel.Holder> listener);
}
