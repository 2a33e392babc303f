/*
 * Lists the chainable setters for configuring a text header row: Epoxy's id, layout, listener and
 * span options, plus the title. Each setter returns the builder, so calls can be chained in one
 * expression.
 */
package done.webee.ui.loyalty;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TextHeaderModelBuilder {
  TextHeaderModelBuilder id(long id);

  TextHeaderModelBuilder id(long id1, long id2);

  TextHeaderModelBuilder id(CharSequence key);

  TextHeaderModelBuilder id(CharSequence key, long id);

  /**
   * All the given keys together form the row's id, so two headers built from the same keys share
   * one id.
   */
  TextHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextHeaderModelBuilder id(Number... ids);

  TextHeaderModelBuilder layout(@LayoutRes int layoutRes);

  TextHeaderModelBuilder onBind(OnModelBoundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener);

  TextHeaderModelBuilder onUnbind(OnModelUnboundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener);

  TextHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener);

  TextHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener);

  TextHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The title is the header's only content value, and TextHeaderModel.bind uses it to decide
   * whether to set both the text and the color.
   */
  TextHeaderModelBuilder title(String title);
}
