/*
 * Wraps DayModel as a concrete list item with chainable setters for the reservation slot list and
 * adapter callbacks, plus four optional listeners called around bind, unbind and visibility
 * events. Each setter calls onMutation before writing. addTo records the model's state, so the
 * pre- and post-bind checks can throw if the model changed afterwards. equals and hashCode cover
 * the data fields and whether each listener is set, and so drive both diffing and those checks.
 * Views come from R.layout.calendario_day_view, bound into a fresh DayModel.Holder.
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

public class DayModel_ extends DayModel
    implements GeneratedModel<DayModel.Holder>, DayModelBuilder {
  /**
   * A null listener means no callback. Only whether each listener is null counts in equals and
   * hashCode, so replacing a listener with another does not make the model look changed.
   */
  private OnModelBoundListener<DayModel_, DayModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DayModel_, DayModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DayModel_, DayModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DayModel_, DayModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: the model is registered first, then its current state is recorded for the
    // later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DayModel.Holder object, int position) {
    // Throws before binding if anything counted in hashCode changed since addTo, such as a new
    // adapterCallbacks set after the controller built its models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DayModel.Holder object, int position) {
    // Calling the listener before the check means any change it makes to this model is caught as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DayModel_ onBind(
      OnModelBoundListener<DayModel_, DayModel.Holder> listener) {
    // Every setter calls onMutation first, which Epoxy uses to reject changes to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DayModel.Holder object) {
    // The listener is called after the base unbind has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DayModel_ onUnbind(
      OnModelUnboundListener<DayModel_, DayModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DayModel.Holder object) {
    // Listener first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayModel_, DayModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DayModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DayModel_, DayModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DayModel_ reservationSlotList(List<ReservationSlot> reservationSlotList) {
    onMutation();
    // The reference is stored, not copied. Its equals and hashCode join the model's, so changing
    // the list's contents after adding the model shows up as a mutation.
    this.reservationSlotList = reservationSlotList;
    return this;
  }

  /**
   * Reads do not call onMutation and are allowed at any time.
   */
  public List<ReservationSlot> reservationSlotList() {
    return this.reservationSlotList;
  }

  @Override
  public DayModel_ adapterCallbacks(CalendarioController.AdapterCallbacks adapterCallbacks) {
    onMutation();
    this.adapterCallbacks = adapterCallbacks;
    return this;
  }

  public CalendarioController.AdapterCallbacks adapterCallbacks() {
    return this.adapterCallbacks;
  }

  @Override
  public DayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DayModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was not called.
    return R.layout.calendario_day_view;
  }

  @Override
  protected DayModel.Holder createNewHolder() {
    return new DayModel.Holder();
  }

  @Override
  public DayModel_ reset() {
    // Every field this class adds is cleared before super.reset, leaving the model unset and ready
    // to reuse.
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
    if (!(o instanceof DayModel_)) return false;
    if (!super.equals(o)) return false;
    DayModel_ that = (DayModel_) o;
    // Listener checks compare presence only: set against unset differs, but two different set
    // listeners match.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: both null is equal, and exactly one null is not.
    if (reservationSlotList != null ? !reservationSlotList.equals(that.reservationSlotList) : that.reservationSlotList != null) return false;
    if (adapterCallbacks != null ? !adapterCallbacks.equals(that.adapterCallbacks) : that.adapterCallbacks != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 and is then multiplied by 31 for every later term. With only
    // the unbound listener set and later fields null, it adds 31^4 = 923521 to super.hashCode() ×
    // 31^6.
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
    // Shows the two data fields only, followed by the base description.
    return "DayModel_{" +
        "reservationSlotList=" + reservationSlotList +
        ", adapterCallbacks=" + adapterCallbacks +
        "}" + super.toString();
  }
}
