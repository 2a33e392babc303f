/*
 * Holds the data for one service row and lets a controller set it up through chained setters. Each
 * setter calls onMutation before it writes a field and returns the same instance. addTo records
 * the model's state with debug validation. The pre-bind and post-bind checks compare against that
 * record, so every change has to happen before the model is added. equals and hashCode cover every
 * attribute, and the library's diffing relies on them to tell whether a row changed. Four optional
 * lifecycle listeners are fed from the bind, unbind and visibility callbacks.
 */
package done.webee.ui.service_list;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import done.webee.R;
import done.webee.data.model.Booking;

public class EpoxyServiceModel_ extends EpoxyServiceModel
        implements GeneratedModel<EpoxyServiceModel.ServiceHolder>, EpoxyServiceModelBuilder {
  /**
   * Optional callbacks that start as null, are set only by their matching setter and are cleared
   * by reset.
   */
  private OnModelBoundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is attached before addWithDebugValidation records its
    // state, and the later bind checks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyServiceModel.ServiceHolder object, final int position) {
    // Runs before the row is bound, so a field changed between addTo and binding makes this check
    // fail with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyServiceModel.ServiceHolder object, int position) {
    // The listener runs before the second check, so a field changed by the listener or by bind is
    // caught just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyServiceModel_ onBind(
      OnModelBoundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener) {
    // onMutation comes before the write, so a change made after the model was added is flagged
    // instead of slipping past the recorded state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyServiceModel.ServiceHolder object) {
    // The listener is told only after the base unbind has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyServiceModel_ onUnbind(
      OnModelUnboundListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyServiceModel.ServiceHolder object) {
    // The order here is the reverse of unbind: the listener hears about the change before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyServiceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyServiceModel.ServiceHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyServiceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyServiceModel_ icon(String icon) {
    // Attribute setters follow the same pattern as the listener setters, with onMutation first,
    // then the write, then this for chaining.
    onMutation();
    this.icon = icon;
    return this;
  }

  public String icon() {
    return icon;
  }

  @Override
  public EpoxyServiceModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public EpoxyServiceModel_ isAccommodationNotRequired(boolean isAccommodationNotRequired) {
    onMutation();
    this.isAccommodationNotRequired = isAccommodationNotRequired;
    return this;
  }

  public boolean isAccommodationNotRequired() {
    return isAccommodationNotRequired;
  }

  @Override
  public EpoxyServiceModel_ stage(String stage) {
    onMutation();
    this.stage = stage;
    return this;
  }

  public String stage() {
    return stage;
  }

  @Override
  public EpoxyServiceModel_ clickListener(
      OnModelClickListener<EpoxyServiceModel_, EpoxyServiceModel.ServiceHolder> clickListener) {
    onMutation();
    // Null clears the field. Any other listener is wrapped so it fits the same
    // View.OnClickListener field that the plain overload below writes.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public EpoxyServiceModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * If the model-aware overload was used, this returns the wrapper and not the listener that was
   * passed in.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public EpoxyServiceModel_ isUserLogin(boolean isUserLogin) {
    onMutation();
    this.isUserLogin = isUserLogin;
    return this;
  }

  public boolean isUserLogin() {
    return isUserLogin;
  }

  @Override
  public EpoxyServiceModel_ selectedStay(Booking selectedStay) {
    onMutation();
    this.selectedStay = selectedStay;
    return this;
  }

  public Booking selectedStay() {
    return selectedStay;
  }

  /**
   * These id, layout, span and visibility overloads only forward to the base class and narrow the
   * return type so chains can still reach this class's setters.
   */
  @Override
  public EpoxyServiceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyServiceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyServiceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyServiceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyServiceModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EpoxyServiceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyServiceModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyServiceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyServiceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyServiceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyServiceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_new_request;
  }

  @Override
  protected EpoxyServiceModel.ServiceHolder createNewHolder() {
    // Every call returns a new, separate holder.
    return new EpoxyServiceModel.ServiceHolder();
  }

  @Override
  public EpoxyServiceModel_ reset() {
    // Resets every listener and attribute to null or false before the base reset, so a reused
    // instance keeps nothing from an earlier setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.icon = null;
    this.name = null;
    this.isAccommodationNotRequired = false;
    this.stage = null;
    this.clickListener = null;
    this.isUserLogin = false;
    this.selectedStay = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpoxyServiceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyServiceModel_ that = (EpoxyServiceModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // leaves two models equal. clickListener, by contrast, is compared with equals.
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
    // Each String, Booking and listener field counts two nulls as equal and otherwise defers to
    // that object's equals.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (isAccommodationNotRequired != that.isAccommodationNotRequired) {
      return false;
    }
    if (stage != null ? !stage.equals(that.stage) : that.stage != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (isUserLogin != that.isUserLogin) {
      return false;
    }
    if (selectedStay != null ? !selectedStay.equals(that.selectedStay) : that.selectedStay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0 and each other field adds its own hash. Every step
    // multiplies by 31, so a field's weight depends on how many fields follow it. For example,
    // isUserLogin has only selectedStay after it, so flipping it from false to true raises the
    // result by exactly 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isAccommodationNotRequired ? 1 : 0);
    result = 31 * result + (stage != null ? stage.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isUserLogin ? 1 : 0);
    result = 31 * result + (selectedStay != null ? selectedStay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out, and the base class's text is appended after the closing
    // brace.
    return "EpoxyServiceModel_{" +
        "icon=" + icon +
        ", name=" + name +
        ", isAccommodationNotRequired=" + isAccommodationNotRequired +
        ", stage=" + stage +
        ", clickListener=" + clickListener +
        ", isUserLogin=" + isUserLogin +
        ", selectedStay=" + selectedStay +
        "}" + super.toString();
  }
}
