/*
 * Declares chained setters for a hotel result row model, where each call returns the builder.
 * HotelSearchResultController uses id, url, hotelTitle, minPrice, stars, currency and
 * clickListener, then adds the model with addTo. The remaining methods adjust layout and span
 * size, or attach Epoxy bind, unbind and visibility hooks.
 */
package done.webee.ui.hotel_search_result;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HotelSearchResultListModelBuilder {
  /**
   * The id overloads all identify the model. Epoxy compares models by id when it diffs a new list
   * against the old one, so each row needs a distinct id.
   */
  HotelSearchResultListModelBuilder id(CharSequence key);
  HotelSearchResultListModelBuilder id(CharSequence key,
      long id);
  HotelSearchResultListModelBuilder id(long id);
  HotelSearchResultListModelBuilder id(long id1, long id2);
  HotelSearchResultListModelBuilder id(CharSequence s, CharSequence... ids);
  HotelSearchResultListModelBuilder id(Number... ids);
  /**
   * Overrides the row layout resource used for this model.
   */
  HotelSearchResultListModelBuilder layout(int layoutRes);
  /**
   * Lets a grid give this row a span size other than the default.
   */
  HotelSearchResultListModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  /**
   * These setters fill the model attributes that bind reads, and an empty value clears the
   * matching view.
   */
  HotelSearchResultListModelBuilder url(String url);
  HotelSearchResultListModelBuilder hotelTitle(String hotelTitle);
  HotelSearchResultListModelBuilder stars(String stars);
  HotelSearchResultListModelBuilder minPrice(String minPrice);
  HotelSearchResultListModelBuilder currency(String currency);
  /**
   * A plain View listener receives only the clicked view.
   */
  HotelSearchResultListModelBuilder clickListener(View.OnClickListener clickListener);
  /**
   * This form also receives the model, the parent view and the adapter position of the clicked
   * row.
   */
  HotelSearchResultListModelBuilder clickListener(
      OnModelClickListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> clickListener);
  /**
   * Runs after Epoxy binds this model to its holder.
   */
  HotelSearchResultListModelBuilder onBind(
      OnModelBoundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelBoundListener);
  HotelSearchResultListModelBuilder onUnbind(
      OnModelUnboundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelUnboundListener);
  /**
   * Receives visibility state changes such as visible or focused. The next method receives visible
   * size and percentage changes.
   */
  HotelSearchResultListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelVisibilityStateChangedListener);
  HotelSearchResultListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelVisibilityChangedListener);
}
