/*
 * Concrete Epoxy model for a transaction detail row. It adds the setters, listener hooks,
 * validation and equality that Epoxy needs to LoyaltyTransactionDetailModel. Setters call
 * onMutation before writing, and addTo, handlePreBind and handlePostBind compare the model's state
 * with its state when it was added, so changes made after addTo can be reported. equals and
 * hashCode cover type, point and whether each of the four listeners is set, and Epoxy uses them to
 * decide whether a row must be rebound. reset returns every field to its default.
 */
package done.webee.ui.loyalty;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

public class LoyaltyTransactionDetailModel_ extends LoyaltyTransactionDetailModel implements GeneratedModel<LoyaltyTransactionDetailModel.TransactionHolder>, LoyaltyTransactionDetailModelBuilder {
  /**
   * The four listener fields start null and are set only through the matching builder methods.
   * Each callback fires only when its field is non-null.
   */
  private OnModelBoundListener<LoyaltyTransactionDetailModel_, TransactionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyTransactionDetailModel_, TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyTransactionDetailModel_, TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyTransactionDetailModel_, TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model to the controller, and addWithDebugValidation then records
    // its state for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransactionHolder object,
      final int position) {
    // Before binding, the model's state must still match the state recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TransactionHolder object, int position) {
    // The bound listener runs after bind, and the state is checked again afterwards, so edits made
    // by bind or by the listener are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoyaltyTransactionDetailModel_ onBind(
      OnModelBoundListener<LoyaltyTransactionDetailModel_, TransactionHolder> listener) {
    // onMutation runs before the assignment, so a model that has already been added is flagged
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(TransactionHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoyaltyTransactionDetailModel_ onUnbind(
      OnModelUnboundListener<LoyaltyTransactionDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TransactionHolder object) {
    // The listener is told first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyTransactionDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyTransactionDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final TransactionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoyaltyTransactionDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyTransactionDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  /**
   * A plain getter with no mutation check, for reading the value back.
   */
  public String type() {
    return type;
  }

  @Override
  public LoyaltyTransactionDetailModel_ point(int point) {
    onMutation();
    this.point = point;
    return this;
  }

  public int point() {
    return point;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyTransactionDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TransactionHolder createNewHolder() {
    // Each new row view gets its own TransactionHolder instance.
    return new TransactionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has supplied another resource.
    return R.layout.model_loyalty_transaction_detail;
  }

  @Override
  public LoyaltyTransactionDetailModel_ reset() {
    // Clears the listeners and values to the defaults a new instance has, then lets the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.type = null;
    this.point = 0;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyTransactionDetailModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyTransactionDetailModel_ that = (LoyaltyTransactionDetailModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one callback for another
    // does not make two models unequal.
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
    // Null-aware string comparison: two null types are equal, and a null type never equals a
    // non-null one.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (point != that.point) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 or 0, so models that are equal produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + point;
    return result;
  }

  @Override
  public String toString() {
    // Prints only type and point, followed by the base class's description.
    return "LoyaltyTransactionDetailModel_{"
        + "type=" + type
        + ", point=" + point
        + "}" + super.toString();
  }
}
