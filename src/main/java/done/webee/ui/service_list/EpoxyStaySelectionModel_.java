/*
 * Builds the Epoxy model for the stay-selection cell, which holds the chosen Booking and a click
 * listener and can also carry bound, unbound and visibility listeners. Every setter returns the
 * model itself, so calls chain. Each setter first calls onMutation, which Epoxy uses to reject
 * changes once the model is added to a controller. addTo records the model's state so the pre-bind
 * and post-bind checks can detect later edits. equals and hashCode drive Epoxy's diffing and
 * decide whether the cell is rebound.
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

@SuppressWarnings({"unchecked", "deprecation"})
public class EpoxyStaySelectionModel_ extends EpoxyStaySelectionModel
    implements GeneratedModel<EpoxyStaySelectionModel.StaySelectionHolder>, EpoxyStaySelectionModelBuilder {
  // Optional callback run after each bind, where null means none. For this field and the other
  // three listener fields, only whether the listener is set affects equals and hashCode.
  private OnModelBoundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo registers the model, this records its hash so later checks can spot edits
    // made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyStaySelectionModel.StaySelectionHolder object, final int position) {
    // Runs before binding. If any attribute changed since addTo, the recorded hash no longer
    // matches and Epoxy reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyStaySelectionModel.StaySelectionHolder object, final int position) {
    // The bound listener runs after the bind itself. The check that follows catches a listener
    // that edits the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyStaySelectionModel_ onBind(
      OnModelBoundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener) {
    // onMutation fails once the model is in a controller, so listeners must be set while models
    // are being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyStaySelectionModel.StaySelectionHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyStaySelectionModel_ onUnbind(
      OnModelUnboundListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyStaySelectionModel.StaySelectionHolder object) {
    // The listener is told before the base class handles the change. visibilityState is one of
    // Epoxy's visibility state constants.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyStaySelectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyStaySelectionModel.StaySelectionHolder object) {
    // The percentages refer to the view's height and width, and the sizes are in pixels. The
    // listener runs before the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyStaySelectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ clickListener(
      OnModelClickListener<EpoxyStaySelectionModel_, EpoxyStaySelectionModel.StaySelectionHolder> listener) {
    onMutation();
    // Null clears the listener. Otherwise the listener is wrapped so that on click it receives
    // this model, the holder, the clicked view and the position.
    if (listener == null) {
      this.clickListener = null;
    } else {this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener setters share one field, so this plain listener replaces any wrapped one.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public EpoxyStaySelectionModel_ selectedStay(Booking selectedStay) {
    onMutation();
    // May be null. reset also returns it to null.
    this.selectedStay = selectedStay;
    return this;
  }

  public Booking selectedStay() {
    return selectedStay;
  }

  @Override
  public EpoxyStaySelectionModel_ id(long id) {
    // Each id overload only delegates and narrows the return type to this class, so chained calls
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ id(
      CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyStaySelectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EpoxyStaySelectionModel.StaySelectionHolder createNewHolder() {
    // Epoxy creates one holder for each view inflated from the layout below.
    return new StaySelectionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.cell_stay_selection;
  }

  @Override
  public EpoxyStaySelectionModel_ reset() {
    // Every attribute, including the listeners, returns to null before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    selectedStay = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyStaySelectionModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyStaySelectionModel_ that = (EpoxyStaySelectionModel_) o;
    // Listeners are compared only by presence, since a new lambda on every build would otherwise
    // make each model differ. Any two non-null listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click listener and the booking use their own equals. A different listener instance or a
    // Booking that is not equal marks the model changed and triggers a rebind.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    if (selectedStay != null ? !selectedStay.equals(that.selectedStay) : that.selectedStay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds 1 if set and 0 if not. For example, with only the
    // bound listener set, this step turns h into 31h+1 and the next three steps just multiply by
    // 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (selectedStay != null ? selectedStay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. The base model's description is appended after the
    // closing brace.
    return "EpoxyStaySelectionModel_{"
        + "clickListener=" + clickListener
        + ", selectedStay=" + selectedStay
        + "}"
        + super.toString();
  }
}
