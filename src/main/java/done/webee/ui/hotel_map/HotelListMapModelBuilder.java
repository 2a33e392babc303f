package done.webee.ui.hotel_map;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A convenience interface to build {@link HotelListMapModel } using a fluid style.
 */
public interface HotelListMapModelBuilder {
  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(long id);

  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(long id, long id2);

  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Unique identifier for the model.
   */
  HotelListMapModelBuilder id(Number... ids);

  /**
   * Replaces the default row layout. Any replacement must still contain every view id the holder
   * binds.
   */
  HotelListMapModelBuilder layout(int layoutRes);

  /**
   * This listener runs after bind and before the post-bind check, so it must not change the model.
   */
  HotelListMapModelBuilder onBind(
      OnModelBoundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener);

  HotelListMapModelBuilder onUnbind(
      OnModelUnboundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener);

  HotelListMapModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener);

  HotelListMapModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener);

  /**
   * If this field is null or empty, bind skips it and the view is not cleared.
   */
  HotelListMapModelBuilder url(String url);

  HotelListMapModelBuilder hotelTitle(String hotelTitle);

  HotelListMapModelBuilder minPrice(String minPrice);

  HotelListMapModelBuilder stars(String stars);

  HotelListMapModelBuilder currency(String currency);

  /**
   * The model-aware listener is wrapped into a plain click listener, and null clears it.
   */
  HotelListMapModelBuilder clickListener(OnModelClickListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> clickListener);

  /**
   * The listener is attached to the logo image, and only when a URL is set.
   */
  HotelListMapModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * When true, the selection marker is shown with the palette colour. When false, it is hidden.
   */
  HotelListMapModelBuilder isSnapped(boolean isSnapped);

  /**
   * Sets the callback that decides how many spans this item takes.
   */
  HotelListMapModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
