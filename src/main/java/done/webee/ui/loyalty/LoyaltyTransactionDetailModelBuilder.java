/*
 * Declares the chainable setter API that LoyaltyTransactionDetailModel_ implements. Every method
 * returns the builder, so calls can be strung together before the model is added to a controller.
 */
package done.webee.ui.loyalty;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoyaltyTransactionDetailModelBuilder {
  /**
   * The id overloads combine numbers or strings into one model id. Rows within one build need
   * distinct ids.
   */
  LoyaltyTransactionDetailModelBuilder id(long id);

  LoyaltyTransactionDetailModelBuilder id(long id1, long id2);

  LoyaltyTransactionDetailModelBuilder id(CharSequence id);

  LoyaltyTransactionDetailModelBuilder id(CharSequence id1, long id2);

  LoyaltyTransactionDetailModelBuilder id(CharSequence id1, CharSequence... idN);

  LoyaltyTransactionDetailModelBuilder id(Number... ids);

  /**
   * layout replaces the default row layout resource.
   */
  LoyaltyTransactionDetailModelBuilder layout(int layoutRes);

  /**
   * The listener setters take callbacks typed on the concrete model and its holder, so a callback
   * receives both without casting.
   */
  LoyaltyTransactionDetailModelBuilder onBind(
      OnModelBoundListener<LoyaltyTransactionDetailModel_, LoyaltyTransactionDetailModel.TransactionHolder> listener);

  LoyaltyTransactionDetailModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyTransactionDetailModel_, LoyaltyTransactionDetailModel.TransactionHolder> listener);

  LoyaltyTransactionDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyTransactionDetailModel_, LoyaltyTransactionDetailModel.TransactionHolder> listener);

  LoyaltyTransactionDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyTransactionDetailModel_, LoyaltyTransactionDetailModel.TransactionHolder> listener);

  /**
   * type and point set the two values that bind displays.
   */
  LoyaltyTransactionDetailModelBuilder type(String type);

  LoyaltyTransactionDetailModelBuilder point(int point);

  LoyaltyTransactionDetailModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
