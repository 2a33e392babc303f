/*
 * Declares the fluent API a controller uses to set up a service item, where each method returns
 * the builder so calls can chain. The id overloads set the stable id Epoxy uses to match models
 * between diffs, the data methods set the fields that EpoxyServiceModel.bind reads, and the
 * listener methods attach lifecycle callbacks typed to EpoxyServiceModel_.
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

public interface EpoxyServiceModelBuilder {
  EpoxyServiceModelBuilder id(long id);

  EpoxyServiceModelBuilder id(long id1, long id2);

  EpoxyServiceModelBuilder id(CharSequence id);

  EpoxyServiceModelBuilder id(CharSequence id1, long id2);

  EpoxyServiceModelBuilder id(CharSequence id1, CharSequence... idSuffixes);

  EpoxyServiceModelBuilder id(Number... id);

  EpoxyServiceModelBuilder onBind(
      OnModelBoundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener);

  EpoxyServiceModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener);

  EpoxyServiceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener);

  EpoxyServiceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener);

  EpoxyServiceModelBuilder name(String name);

  EpoxyServiceModelBuilder icon(String icon);

  /**
   * selectedStay and stage together decide whether bind dims the item, and they apply only when
   * isUserLogin is true.
   */
  EpoxyServiceModelBuilder selectedStay(Booking selectedStay);

  EpoxyServiceModelBuilder stage(String stage);

  EpoxyServiceModelBuilder isAccommodationNotRequired(boolean isAccommodationNotRequired);

  EpoxyServiceModelBuilder isUserLogin(boolean isUserLogin);

  /**
   * This form takes a plain View listener; the overload below takes an OnModelClickListener, which
   * also receives the model and its position.
   */
  EpoxyServiceModelBuilder clickListener(View.OnClickListener clickListener);

  EpoxyServiceModelBuilder clickListener(
      OnModelClickListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> clickListener);

  /**
   * Replaces the model's default layout resource for this item.
   */
  EpoxyServiceModelBuilder layout(int layoutRes);

  EpoxyServiceModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
