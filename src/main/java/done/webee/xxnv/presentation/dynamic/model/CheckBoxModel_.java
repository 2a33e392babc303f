/*
 * Concrete Epoxy model for the checkbox row. It adds chainable setters for the item, currency and
 * callback, optional bind, unbind and visibility listeners, and the equals and hashCode Epoxy uses
 * to tell whether a row changed. Every setter calls onMutation first, which lets Epoxy catch
 * changes made after the model was added to a controller, and handlePreBind and handlePostBind
 * compare state against what was recorded on add. reset returns the configurable fields to null so
 * the instance can be reused.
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
import done.webee.xxnv.presentation.callbacks.OnItemStateChangeListener;

public class CheckBoxModel_ extends CheckBoxModel implements GeneratedModel<CheckBoxModel.ComponentHolder>, CheckBoxModelBuilder {
  /**
   * These are optional callbacks; each stays null until its setter is called and is invoked only
   * when non-null.
   */
  private OnModelBoundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy's debug validation record the model's state on add, giving handlePreBind and
    // handlePostBind something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, CheckBoxModel.ComponentHolder holder,
      final int position) {
    // When debug validation is on, this throws if the hashCode differs from the one taken on add,
    // which happens when a setter runs after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final CheckBoxModel.ComponentHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after CheckBoxModel.bind, so the listener sees the restored checked state and the
      // attached toggle callback.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches a bound listener, or bind itself, mutating the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckBoxModel_ onBind(
      OnModelBoundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener) {
    // onMutation precedes the assignment so that a change made after the model is added is
    // detected before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CheckBoxModel.ComponentHolder object) {
    // The superclass call saves the checkbox state and removes its toggle callback before the
    // unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckBoxModel_ onUnbind(
      OnModelUnboundListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckBoxModel.ComponentHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckBoxModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckBoxModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckBoxModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxModel_, CheckBoxModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxModel_ item(Data item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Getters read the field without calling onMutation, so they can be called at any time.
   */
  public Data item() {
    return this.item;
  }

  @Override
  public CheckBoxModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public CheckBoxModel_ onItemStateChangeListener(
      OnItemStateChangeListener onItemStateChangeListener) {
    onMutation();
    this.onItemStateChangeListener = onItemStateChangeListener;
    return this;
  }

  public OnItemStateChangeListener onItemStateChangeListener() {
    return this.onItemStateChangeListener;
  }

  /**
   * Each id overload defers to the base class to turn its arguments into the model's id, and only
   * narrows the return type for chaining.
   */
  @Override
  public CheckBoxModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public CheckBoxModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckBoxModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CheckBoxModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckBoxModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CheckBoxModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckBoxModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CheckBoxModel.ComponentHolder createNewHolder() {
    // Creates an empty holder whose checkBox and saved defaults start null.
    return new CheckBoxModel.ComponentHolder();
  }

  @Override
  public CheckBoxModel_ reset() {
    // isChecked is not cleared here, so a reused instance keeps its last checked state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.currency = null;
    this.onItemStateChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckBoxModel_)) return false;
    // super.equals covers the fields held in the Epoxy base classes; the checks below add this
    // model's own fields.
    if (!super.equals(o)) return false;
    CheckBoxModel_ that = (CheckBoxModel_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // objects still compare equal, so swapping one listener for another does not mark the row
    // changed.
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
    // Data and currency use their own equals, and a null on both sides counts as a match.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // Unlike the Epoxy listeners, this callback is compared by equals. Unless its class overrides
    // equals, a new listener object on each build makes the models differ and the row rebinds.
    if (onItemStateChangeListener != null ? !onItemStateChangeListener.equals(that.onItemStateChangeListener) : that.onItemStateChangeListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which keeps the hash consistent with equals, since
    // equals checks only presence; isChecked takes no part.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (onItemStateChangeListener != null ? onItemStateChangeListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four Epoxy listeners and isChecked, and appends the superclass text after the
    // closing brace.
    return "CheckBoxModel_{" +
        "item=" + item +
        ", currency=" + currency +
        ", onItemStateChangeListener=" + onItemStateChangeListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was not called on the builder.
    return R.layout.dynamic_component_checkbox_model;
  }
}
