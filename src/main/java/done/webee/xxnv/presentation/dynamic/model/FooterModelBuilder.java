/*
 * Chainable setup for the footer model, implemented by FooterModel_. Each method returns the
 * builder, so the id, layout, span size and lifecycle listeners can all be set in one expression.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FooterModelBuilder {
  /**
   * The id forms let a caller key the footer by one or two numbers, by text keys, or by a text key
   * combined with a number.
   */
  FooterModelBuilder id(long id);

  FooterModelBuilder id(long id1, long id2);

  FooterModelBuilder id(CharSequence key);

  FooterModelBuilder id(CharSequence key1, long id2);

  FooterModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  FooterModelBuilder id(Number... ids);

  FooterModelBuilder layout(int layoutRes);

  FooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name FooterModel_, so each callback receives the concrete footer model and
   * its holder.
   */
  FooterModelBuilder onBind(
      OnModelBoundListener<FooterModel_, FooterModel.ComponentHolder> listener);

  FooterModelBuilder onUnbind(
      OnModelUnboundListener<FooterModel_, FooterModel.ComponentHolder> listener);

  FooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FooterModel_, FooterModel.ComponentHolder> listener);

  FooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FooterModel_, FooterModel.ComponentHolder> listener);
}
