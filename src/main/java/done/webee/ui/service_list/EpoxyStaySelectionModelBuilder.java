/*
 * Declares the chained setters a controller uses to configure a stay-selection row before adding
 * it. Every method returns the builder so calls can be strung together. Besides the two
 * attributes, selected stay and click listener, it exposes id, layout, span size and the four
 * lifecycle listener hooks.
 */
package done.webee.ui.service_list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.Booking;

public interface EpoxyStaySelectionModelBuilder {
  /**
   * The six id forms are different ways of giving the key the library uses to match this row
   * across rebuilds.
   */
  EpoxyStaySelectionModelBuilder id(long id);

  EpoxyStaySelectionModelBuilder id(long id1, long id2);

  EpoxyStaySelectionModelBuilder id(CharSequence key);

  EpoxyStaySelectionModelBuilder id(CharSequence key, CharSequence... keys);

  EpoxyStaySelectionModelBuilder id(CharSequence key, long id);

  EpoxyStaySelectionModelBuilder id(Number... ids);

  /**
   * Replaces the model's default layout for this row.
   */
  EpoxyStaySelectionModelBuilder layout(int layoutRes);

  /**
   * The bind and unbind hooks receive the concrete model and its holder, so a callback can read
   * the row's values directly.
   */
  EpoxyStaySelectionModelBuilder onBind(
      OnModelBoundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener);

  EpoxyStaySelectionModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener);

  EpoxyStaySelectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener);

  EpoxyStaySelectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener);

  EpoxyStaySelectionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Must be set before the row binds, because bind reads the stay's check-in and check-out times.
   */
  EpoxyStaySelectionModelBuilder selectedStay(Booking selectedStay);

  /**
   * The model-aware form gets the model and holder on each click. The overload below takes a plain
   * view listener instead.
   */
  EpoxyStaySelectionModelBuilder clickListener(
      OnModelClickListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> clickListener);

  EpoxyStaySelectionModelBuilder clickListener(View.OnClickListener clickListener);
}
