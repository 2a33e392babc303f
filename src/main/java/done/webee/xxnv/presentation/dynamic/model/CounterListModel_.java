/*
 * Backs one list row that holds a list of counter items, their validations, a currency, a
 * price-update callback and a section id, with chained setters that each return the model. Each
 * data and listener setter calls onMutation() first. addTo and the pre- and post-bind hooks
 * compare the model's state with what it was when it was added, so values must be set before the
 * model is added to a controller and must not change while it is bound. Four optional lifecycle
 * listeners are kept in fields and called around bind, unbind and visibility callbacks. equals and
 * hashCode cover every data field, so a change to any of them makes the row compare as different.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;

import java.util.List;

public class CounterListModel_ extends CounterListModel
    implements GeneratedModel<CounterListModel.ComponentHolder>, CounterListModelBuilder {
  /**
   * Optional callbacks that stay null until set through onBind, onUnbind, onVisibilityStateChanged
   * or onVisibilityChanged; reset() clears all four again.
   */
  private OnModelBoundListener<CounterListModel_, CounterListModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CounterListModel_, CounterListModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CounterListModel_, CounterListModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CounterListModel_, CounterListModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records its state so the
    // later validation calls can spot changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComponentHolder object,
      final int position) {
    // Runs before the holder is bound and fails with this message if any field changed after
    // addTo, which catches setters called too late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComponentHolder object, int position) {
    // The bound listener receives the holder after binding; the check that follows catches the
    // listener or the bind code changing the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CounterListModel_ onBind(
      OnModelBoundListener<CounterListModel_, CounterListModel.ComponentHolder> listener) {
    // onMutation runs before the assignment, so a model that has already been added is reported
    // before its listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ComponentHolder object) {
    // Superclass cleanup runs first and the listener second, while the visibility callbacks below
    // call their listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CounterListModel_ onUnbind(
      OnModelUnboundListener<CounterListModel_, CounterListModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final ComponentHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CounterListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CounterListModel_, CounterListModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CounterListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CounterListModel_, CounterListModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CounterListModel_ counterItemList(List<Data> counterItemList) {
    // Only the field reference goes through onMutation; equals and hashCode rely on the list's own
    // equals and hashCode.
    onMutation();
    this.counterItemList = counterItemList;
    return this;
  }

  /**
   * Plain getters return the current field value and make no validation call.
   */
  public List<Data> counterItemList() {
    return this.counterItemList;
  }

  @Override
  public CounterListModel_ validationList(List<Validation> validationList) {
    onMutation();
    this.validationList = validationList;
    return this;
  }

  public List<Validation> validationList() {
    return this.validationList;
  }

  @Override
  public CounterListModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public CounterListModel_ onPriceUpdateListener(
      OnPriceUpdateListener onPriceUpdateListener) {
    onMutation();
    this.onPriceUpdateListener = onPriceUpdateListener;
    return this;
  }

  public OnPriceUpdateListener onPriceUpdateListener() {
    return this.onPriceUpdateListener;
  }

  @Override
  public CounterListModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  @Override
  public CounterListModel_ id(long id) {
    // Each id overload only forwards to the superclass and returns this, typed as
    // CounterListModel_, so id calls chain with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public CounterListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CounterListModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CounterListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CounterListModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CounterListModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CounterListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CounterListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CounterListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CounterListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CounterListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CounterListModel.ComponentHolder createNewHolder() {
    // Supplies a fresh, empty holder each time a new view is created for this model.
    return new CounterListModel.ComponentHolder();
  }

  @Override
  public CounterListModel_ reset() {
    // Clears the listeners and data fields before handing over to super.reset(), which leaves the
    // model unset and ready for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.counterItemList = null;
    this.validationList = null;
    this.currency = null;
    this.onPriceUpdateListener = null;
    this.sectionId = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CounterListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CounterListModel_ that = (CounterListModel_) o;
    // Listeners are compared only by whether each one is set, not by identity, so swapping one
    // non-null listener for another keeps two models equal.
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
    // Null-safe comparison: two nulls match, while one null and one non-null do not.
    if (counterItemList != null ? !counterItemList.equals(that.counterItemList) : that.counterItemList != null) {
      return false;
    }
    if (validationList != null ? !validationList.equals(that.validationList) : that.validationList != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (onPriceUpdateListener != null ? !onPriceUpdateListener.equals(that.onPriceUpdateListener) : that.onPriceUpdateListener != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals; for example, two models that differ only in
    // which bound listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (counterItemList != null ? counterItemList.hashCode() : 0);
    result = 31 * result + (validationList != null ? validationList.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (onPriceUpdateListener != null ? onPriceUpdateListener.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the base model's description follows the closing brace.
    return "CounterListModel_{" +
        "counterItemList=" + counterItemList +
        ", validationList=" + validationList +
        ", currency=" + currency +
        ", onPriceUpdateListener=" + onPriceUpdateListener +
        ", sectionId=" + sectionId +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row's layout unless layout(int) sets another one.
    return R.layout.dynamic_sub_list;
  }
}
