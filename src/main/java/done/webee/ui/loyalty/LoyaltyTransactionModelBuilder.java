/*
 * Lists the chainable setters a caller uses to configure a loyalty transaction row: Epoxy's id,
 * layout, listener and span options, plus the five row values. Each setter returns the builder so
 * that calls can be chained. LoyaltyTransactionModel_ is the implementation shown.
 */
package done.webee.ui.loyalty;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.LoyaltyTransactionDetail;

import java.util.List;

public interface LoyaltyTransactionModelBuilder {
  LoyaltyTransactionModelBuilder id(long id);

  LoyaltyTransactionModelBuilder id(long id1, long id2);

  LoyaltyTransactionModelBuilder id(CharSequence key);

  LoyaltyTransactionModelBuilder id(CharSequence key, long id);

  /**
   * All the given keys together form one id, so the same keys always give the same id. Epoxy
   * matches rows across updates by this id.
   */
  LoyaltyTransactionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoyaltyTransactionModelBuilder id(Number... ids);

  LoyaltyTransactionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name LoyaltyTransactionModel_ and its holder, so callbacks receive the
   * concrete model and the views that hold its data.
   */
  LoyaltyTransactionModelBuilder onBind(OnModelBoundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener);

  LoyaltyTransactionModelBuilder onUnbind(OnModelUnboundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener);

  LoyaltyTransactionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener);

  LoyaltyTransactionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener);

  LoyaltyTransactionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoyaltyTransactionModelBuilder hotelName(String hotelName);

  LoyaltyTransactionModelBuilder earnedPoint(int earnedPoint);

  LoyaltyTransactionModelBuilder checkinDate(String checkinDate);

  LoyaltyTransactionModelBuilder checkoutDate(String checkoutDate);

  /**
   * The list reference is stored as given. It is later passed to the nested detail controller when
   * the row is bound.
   */
  LoyaltyTransactionModelBuilder loyaltyTransactionDetails(
      List<LoyaltyTransactionDetail> loyaltyTransactionDetails);
}
