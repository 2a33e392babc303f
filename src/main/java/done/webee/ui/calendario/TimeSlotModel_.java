/*
 * Wraps TimeSlotModel as an Epoxy model that holds a list of time-slot strings and optional bind,
 * unbind and visibility listeners. It renders with the calendario_slot_view layout through a
 * TimeSlotModel.Holder. Each setter calls onMutation before storing its value and returns this, so
 * calls can be chained while the model is being built. When the model is added to a controller,
 * its state is recorded; the pre-bind and post-bind hooks then check that nothing changed
 * afterwards. equals and hashCode compare listeners only by whether they are set, plus the
 * contents of timeSlotList, and Epoxy uses these two methods to decide whether a model changed.
 */
package done.webee.ui.calendario;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

import java.util.List;

public class TimeSlotModel_ extends TimeSlotModel
    implements GeneratedModel<TimeSlotModel.Holder>, TimeSlotModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset sets it back to null; a
   * null listener is skipped at its callback.
   */
  private OnModelBoundListener<TimeSlotModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimeSlotModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimeSlotModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimeSlotModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The controller adds the model first, and the debug validation then records its state, so
    // later edits can be detected by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final Holder object, final int position) {
    // Fails when a setter ran after addTo, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimeSlotModel_ onBind(
      OnModelBoundListener<TimeSlotModel_, Holder> listener) {
    // onMutation runs before the assignment so Epoxy can reject the change once the model has been
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder already unbound by
    // the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimeSlotModel_ onUnbind(
      OnModelUnboundListener<TimeSlotModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the superclass handles the visibility state; the same order
    // holds for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimeSlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimeSlotModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimeSlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimeSlotModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimeSlotModel_ timeSlotList(List<String> timeSlotList) {
    onMutation();
    // The caller's list instance is kept as is, so editing that list after addTo changes equals
    // and hashCode and fails the bind-time validation.
    this.timeSlotList = timeSlotList;
    return this;
  }

  public List<String> timeSlotList() {
    return this.timeSlotList;
  }

  @Override
  public TimeSlotModel_ id(long id) {
    // The id and display overloads below only delegate to the superclass and return this for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public TimeSlotModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimeSlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeSlotModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeSlotModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TimeSlotModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimeSlotModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimeSlotModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TimeSlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimeSlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimeSlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Creates the Holder that Epoxy binds for each view of this model.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.calendario_slot_view;
  }

  @Override
  public TimeSlotModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.timeSlotList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeSlotModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    TimeSlotModel_ that = (TimeSlotModel_) o;
    // Only presence is compared, so two models with different listener instances are equal and
    // replacing one listener with another is not treated as a change.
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
    if (timeSlotList != null ? !timeSlotList.equals(that.timeSlotList) : that.timeSlotList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only rule in equals; two equal models
    // always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (timeSlotList != null ? timeSlotList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list is printed here; the listeners are left out and the superclass text follows.
    return "TimeSlotModel_{" +
        "timeSlotList=" + timeSlotList +
        "}" + super.toString();
  }
}
