/*
 * Declares the chainable setters for a counter row model: its change listener, currency and
 * displayed item, the overloads for its id and layout, lifecycle and visibility listeners typed to
 * CounterModel_ and its ComponentHolder, and a span-size override.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnCountChangeListener;

/**
 * A builder interface to be implemented by the generated concrete class for {@link CounterModel}.
 * This enables the generated model to be chained together with setters.
 */
public interface CounterModelBuilder {

  CounterModelBuilder onCountChangeListener(
      OnCountChangeListener onCountChangeListener);

  CounterModelBuilder currency(String currency);

  /**
   * The model's bind reads this item's minimum, maximum, price, value and id, so the item must be
   * set before the row is bound.
   */
  CounterModelBuilder item(Data item);

  CounterModelBuilder id(long id);

  CounterModelBuilder id(long id1, long id2);

  CounterModelBuilder id(CharSequence key);

  CounterModelBuilder id(CharSequence key, long id);

  CounterModelBuilder id(CharSequence key1, CharSequence... keys);

  CounterModelBuilder id(Number... ids);

  CounterModelBuilder layout(int layoutRes);

  /**
   * Listener types are tied to CounterModel_ and ComponentHolder, so callbacks receive the
   * concrete model and its bound views.
   */
  CounterModelBuilder onBind(
      OnModelBoundListener<CounterModel_, CounterModel.ComponentHolder> listener);

  CounterModelBuilder onUnbind(
      OnModelUnboundListener<CounterModel_, CounterModel.ComponentHolder> listener);

  CounterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CounterModel_, CounterModel.ComponentHolder> listener);

  CounterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CounterModel_, CounterModel.ComponentHolder> listener);

  CounterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
