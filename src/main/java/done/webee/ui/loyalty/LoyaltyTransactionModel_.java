/*
 * Concrete row model that callers configure and Epoxy displays. Every setter records a mutation
 * and returns the same object, and this class supplies the holder and the default layout. The
 * optional bound, unbound and visibility listeners are called around the base behavior. equals and
 * hashCode cover the row values and whether each listener is set, and Epoxy compares these to
 * decide whether a row changed. Once the model is added to a controller, the pre-bind and
 * post-bind checks compare its state against that moment and fail if it was modified.
 */
package done.webee.ui.loyalty;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;
import done.webee.data.model.LoyaltyTransactionDetail;

import java.util.List;

public class LoyaltyTransactionModel_ extends LoyaltyTransactionModel
    implements GeneratedModel<LoyaltyTransactionModel.TransactionHolder>, LoyaltyTransactionModelBuilder {
  /**
   * All four listener fields start null, and a null field means the matching callback does nothing
   * extra.
   */
  private OnModelBoundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy note the model's state at the moment it is added. handlePreBind and
    // handlePostBind then compare against that state when validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyTransactionModel.TransactionHolder object, final int position) {
    // Runs before bind. If a setter changed the model after it was added to the controller, this
    // check fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePostBind(final LoyaltyTransactionModel.TransactionHolder object, final int position) {
    // The bound listener runs after LoyaltyTransactionModel.bind has filled the views, and it
    // receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that calls a setter on this model also
    // makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoyaltyTransactionModel_ onBind(
      OnModelBoundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener) {
    // onMutation runs before the assignment, so Epoxy can reject a change to an added model before
    // any field is touched. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void unbind(LoyaltyTransactionModel.TransactionHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoyaltyTransactionModel_ onUnbind(
      OnModelUnboundListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyTransactionModel.TransactionHolder object) {
    // The listener sees the new visibility state before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyTransactionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyTransactionModel.TransactionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoyaltyTransactionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyTransactionModel_, LoyaltyTransactionModel.TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the name; the no-argument hotelName method returns it. bind clears the name view when
   * the value is null or empty.
   */
  @Override
  public LoyaltyTransactionModel_ hotelName(String hotelName) {
    onMutation();
    this.hotelName = hotelName;
    return this;
  }

  public String hotelName() {
    return hotelName;
  }

  @Override
  public LoyaltyTransactionModel_ earnedPoint(int earnedPoint) {
    onMutation();
    this.earnedPoint = earnedPoint;
    return this;
  }

  public int earnedPoint() {
    return earnedPoint;
  }

  @Override
  public LoyaltyTransactionModel_ checkinDate(String checkinDate) {
    onMutation();
    this.checkinDate = checkinDate;
    return this;
  }

  public String checkinDate() {
    return checkinDate;
  }

  @Override
  public LoyaltyTransactionModel_ checkoutDate(String checkoutDate) {
    onMutation();
    this.checkoutDate = checkoutDate;
    return this;
  }

  public String checkoutDate() {
    return checkoutDate;
  }

  @Override
  public LoyaltyTransactionModel_ loyaltyTransactionDetails(
      List<LoyaltyTransactionDetail> loyaltyTransactionDetails) {
    onMutation();
    // The reference is kept, not copied. Later changes to the caller's list therefore also change
    // this model's equals and hashCode results, which can trip the bind checks.
    this.loyaltyTransactionDetails = loyaltyTransactionDetails;
    return this;
  }

  public List<LoyaltyTransactionDetail> loyaltyTransactionDetails() {
    return loyaltyTransactionDetails;
  }

  @Override
  public LoyaltyTransactionModel_ id(long id) {
    // Like the other id overloads, this forwards to EpoxyModel and only narrows the return type,
    // so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyTransactionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoyaltyTransactionModel.TransactionHolder createNewHolder() {
    // Returns a new, empty holder each time; its view fields stay null until the holder's view
    // binding assigns them.
    return new LoyaltyTransactionModel.TransactionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout(int) was never given a value.
    return R.layout.model_loyalty_transaction;
  }

  @Override
  public LoyaltyTransactionModel_ reset() {
    // Restores every field declared here to its starting value: listeners and strings to null,
    // points to 0 and the detail list to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.hotelName = null;
    this.earnedPoint = 0;
    this.checkinDate = null;
    this.checkoutDate = null;
    this.loyaltyTransactionDetails = null;
    // The base reset runs last and clears the state held by EpoxyModel.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyTransactionModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyTransactionModel_ that = (LoyaltyTransactionModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one non-null
    // listener with another therefore does not count as a change, which matches the 1 or 0 terms
    // in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hotelName != null ? !hotelName.equals(that.hotelName) : that.hotelName != null) {
      return false;
    }
    if (earnedPoint != that.earnedPoint) {
      return false;
    }
    if (checkinDate != null ? !checkinDate.equals(that.checkinDate) : that.checkinDate != null) {
      return false;
    }
    if (checkoutDate != null ? !checkoutDate.equals(that.checkoutDate) : that.checkoutDate != null) {
      return false;
    }
    // Relies on List.equals, which compares elements in order using their own equals, so two
    // distinct lists with equal entries match.
    if (loyaltyTransactionDetails != null ? !loyaltyTransactionDetails.equals(that.loyaltyTransactionDetails) : that.loyaltyTransactionDetails != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 31 and adding its term. For example, if the base
    // hash is 7 and only the bound listener is set, the next line gives 31 * 7 + 1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hotelName != null ? hotelName.hashCode() : 0);
    // The point value is added directly, so rows that differ only in points, such as 100 and -100,
    // hash differently.
    result = 31 * result + earnedPoint;
    result = 31 * result + (checkinDate != null ? checkinDate.hashCode() : 0);
    result = 31 * result + (checkoutDate != null ? checkoutDate.hashCode() : 0);
    result = 31 * result + (loyaltyTransactionDetails != null ? loyaltyTransactionDetails.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and loyaltyController are left out of the text. The base model's fields follow
    // after the closing brace.
    return "LoyaltyTransactionModel_{" +
        "hotelName=" + hotelName +
        ", earnedPoint=" + earnedPoint +
        ", checkinDate=" + checkinDate +
        ", checkoutDate=" + checkoutDate +
        ", loyaltyTransactionDetails=" + loyaltyTransactionDetails +
        "}" + super.toString();
  }
}
