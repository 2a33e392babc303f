/*
 * Counter row model for Epoxy. It adds chainable setters for item, onCountChangeListener and
 * currency, and for four optional lifecycle listeners, and each setter calls onMutation before it
 * stores the value. Once addTo registers the model with a controller, handlePreBind and
 * handlePostBind check that its state has not changed since then, so hashCode must cover every
 * field set here. equals and hashCode drive diffing and count the lifecycle listeners only by
 * whether they are set. reset clears all of this state so the instance can be reused.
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
import done.webee.xxnv.presentation.callbacks.OnCountChangeListener;

/**
 * Writes the item, onCountChangeListener and currency fields inherited from CounterModel, and
 * implements CounterModelBuilder so every setter returns CounterModel_ and calls can be chained.
 */
public class CounterModel_ extends CounterModel
    implements GeneratedModel<CounterModel.ComponentHolder>, CounterModelBuilder {
  /**
   * Each of these four callbacks stays null until its setter is called, and while it is null the
   * matching event is passed on without a callback.
   */
  private OnModelBoundListener<CounterModel_, CounterModel.ComponentHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CounterModel_, CounterModel.ComponentHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CounterModel_, CounterModel.ComponentHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CounterModel_, CounterModel.ComponentHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public CounterModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then lets the base class
    // check the addition and remember the model's state for the two validate calls below, so the
    // order of these calls matters.
    super.addTo(controller);
    addWithDebugValidation(controller);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final CounterModel.ComponentHolder object, final int position) {
    // Runs before bind and fails with this message if the fields hashed in hashCode differ from
    // their values when the model was added; position is passed through for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CounterModel.ComponentHolder object, int position) {
    // The bind listener runs before the check below, so a listener that changes this model's
    // fields is reported as a change made during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CounterModel_ onBind(
      OnModelBoundListener<CounterModel_, CounterModel.ComponentHolder> listener) {
    // onMutation runs before the field is written so the base model can refuse changes to a model
    // already in use; every setter in this class follows the same order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CounterModel.ComponentHolder object) {
    // The base unbind finishes first, and the unbind listener is told afterwards.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CounterModel_ onUnbind(
      OnModelUnboundListener<CounterModel_, CounterModel.ComponentHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CounterModel.ComponentHolder object) {
    // The listener receives the new visibility state before the base model handles it, and it gets
    // this model and the holder as arguments.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CounterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CounterModel_, CounterModel.ComponentHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CounterModel.ComponentHolder object) {
    // Both percentages and the pixel sizes are passed on unchanged, first to the listener and then
    // to the base model.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CounterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CounterModel_, CounterModel.ComponentHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CounterModel_ item(Data item) {
    // Changing item changes hashCode and equals, so it counts as a new model state when the
    // controller diffs.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * The getters return the stored value, which is null until it is set or after reset.
   */
  public Data item() {
    return this.item;
  }

  @Override
  public CounterModel_ onCountChangeListener(OnCountChangeListener onCountChangeListener) {
    onMutation();
    this.onCountChangeListener = onCountChangeListener;
    return this;
  }

  public OnCountChangeListener onCountChangeListener() {
    return this.onCountChangeListener;
  }

  @Override
  public CounterModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public CounterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CounterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CounterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CounterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CounterModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CounterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CounterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CounterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CounterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CounterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CounterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CounterModel.ComponentHolder createNewHolder() {
    return new CounterModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dynamic_component_model_counter;
  }

  @Override
  public CounterModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.onCountChangeListener = null;
    this.currency = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CounterModel_)) return false;
    // The base comparison runs first, and only then are the fields of this class compared.
    if (!super.equals(o)) return false;
    CounterModel_ that = (CounterModel_) o;
    // Listeners are compared only by whether they are set, so replacing one set listener with
    // another keeps the models equal. item, onCountChangeListener and currency are compared with
    // their own equals, and two nulls count as equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (onCountChangeListener != null ? !onCountChangeListener.equals(that.onCountChangeListener) : that.onCountChangeListener != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if it is set and 0 if not, which matches equals. Example: a base hash
    // of 7 with only the bind listener set gives 7*31+1=218, then 6758, 209498 and 6494438 before
    // item, the listener and currency are mixed in.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onCountChangeListener != null ? onCountChangeListener.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are listed, followed by the base model's string; the lifecycle
    // listeners are left out.
    return "CounterModel_{"
        + "item=" + item
        + ", onCountChangeListener=" + onCountChangeListener
        + ", currency=" + currency
        + "}"
        + super.toString();
  }
}
