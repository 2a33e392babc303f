/*
 * Wraps DayModel3 as a concrete list item whose chainable setters store a reservation slot list
 * and adapter callbacks, and which holds four optional listeners called around bind, unbind and
 * visibility events. Each setter calls onMutation before writing. addTo records the model's state,
 * so handlePreBind and handlePostBind can detect changes made after the model was added. equals
 * and hashCode cover the data fields and whether each listener is set, and that hash feeds those
 * checks. Views are inflated from R.layout.calendario_day_model_3 into a fresh DayModel3.Holder.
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
import done.webee.data.model.alacarte.ReservationSlot;

import java.util.List;

public class DayModel3_ extends DayModel3
    implements GeneratedModel<DayModel3.Holder>, DayModel3Builder {
  /**
   * A null listener means no callback. equals and hashCode only look at whether each listener is
   * null, so swapping one non-null listener for another leaves the model's identity unchanged for
   * diffing.
   */
  private OnModelBoundListener<DayModel3_, DayModel3.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DayModel3_, DayModel3.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DayModel3_, DayModel3.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DayModel3_, DayModel3.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then records its state so each
    // later bind can tell whether it was mutated after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DayModel3.Holder object, int position) {
    // Runs before binding and throws if any field counted in hashCode changed since addTo, for
    // example reservationSlotList reassigned or edited after the controller built its models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DayModel3.Holder object, int position) {
    // The listener runs before the second check, so a listener that modifies this model is
    // reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DayModel3_ onBind(
      OnModelBoundListener<DayModel3_, DayModel3.Holder> listener) {
    // onMutation comes before every write; Epoxy uses it to reject changes to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DayModel3.Holder object) {
    // Base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DayModel3_ onUnbind(
      OnModelUnboundListener<DayModel3_, DayModel3.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DayModel3.Holder object) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DayModel3_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayModel3_, DayModel3.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DayModel3.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DayModel3_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DayModel3_, DayModel3.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DayModel3_ reservationSlotList(List<ReservationSlot> reservationSlotList) {
    onMutation();
    // Keeps the list reference as given. Because the list's own equals and hashCode take part in
    // comparison, editing the list after adding the model changes the hash and trips the bind
    // checks.
    this.reservationSlotList = reservationSlotList;
    return this;
  }

  /**
   * Plain getter without onMutation, so it can be read at any point in the model's life.
   */
  public List<ReservationSlot> reservationSlotList() {
    return this.reservationSlotList;
  }

  @Override
  public DayModel3_ adapterCallbacks(CalendarioController.AdapterCallbacks adapterCallbacks) {
    onMutation();
    this.adapterCallbacks = adapterCallbacks;
    return this;
  }

  public CalendarioController.AdapterCallbacks adapterCallbacks() {
    return this.adapterCallbacks;
  }

  @Override
  public DayModel3_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DayModel3_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DayModel3_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DayModel3_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DayModel3_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DayModel3_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DayModel3_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DayModel3_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DayModel3_ show() {
    super.show();
    return this;
  }

  @Override
  public DayModel3_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DayModel3_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was never called.
    return R.layout.calendario_day_model_3;
  }

  @Override
  protected DayModel3.Holder createNewHolder() {
    return new DayModel3.Holder();
  }

  @Override
  public DayModel3_ reset() {
    // Clears the listeners and both data fields before super.reset, so the model can be configured
    // again from an unset state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.reservationSlotList = null;
    this.adapterCallbacks = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DayModel3_)) return false;
    if (!super.equals(o)) return false;
    DayModel3_ that = (DayModel3_) o;
    // Compares listeners only by presence: two models with different non-null bound listeners
    // still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: two nulls match, and one null against a non-null list does not.
    if (reservationSlotList != null ? !reservationSlotList.equals(that.reservationSlotList) : that.reservationSlotList != null) return false;
    if (adapterCallbacks != null ? !adapterCallbacks.equals(that.adapterCallbacks) : that.adapterCallbacks != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 before five more multiplications by 31. A bound listener
    // alone, with every later term zero, adds 31^5 = 28629151 to super.hashCode() × 31^6. The int
    // arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reservationSlotList != null ? reservationSlotList.hashCode() : 0);
    result = 31 * result + (adapterCallbacks != null ? adapterCallbacks.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two data fields, not the listeners, then appends the base description.
    return "DayModel3_{" +
        "reservationSlotList=" + reservationSlotList +
        ", adapterCallbacks=" + adapterCallbacks +
        "}" + super.toString();
  }
}
