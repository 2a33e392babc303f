/*
 * Adds change tracking, listeners, equality and reset on top of the detail-row model. Every
 * property setter calls onMutation first, so the library can reject changes made after the model
 * was added to a controller. equals and hashCode compare the title, point and currency by value
 * but only check whether each listener is set, and the library uses them to diff successive
 * builds. Before and after binding, the model checks that its state has not changed since it was
 * added, and each listener runs around the matching base-class hook.
 */
package done.webee.ui.dues;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

@SuppressWarnings("unchecked")
public class DuesDetailModel_ extends DuesDetailModel implements GeneratedModel<DuesDetailModel.TransactionHolder>, DuesDetailModelBuilder {
  /**
   * Optional listener called after each bind; for equality it counts only as set or unset.
   */
  private OnModelBoundListener<DuesDetailModel_, TransactionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DuesDetailModel_, TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DuesDetailModel_, TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DuesDetailModel_, TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the debug check that records the model's state, which the pre-bind and post-bind
    // validations compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransactionHolder object,
      final int position) {
    // Throws if any property changed between addTo and binding, for example a title set on a model
    // already added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TransactionHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes the model
      // also triggers the exception.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DuesDetailModel_ onBind(
      OnModelBoundListener<DuesDetailModel_, TransactionHolder> listener) {
    // Records the mutation first, so setting a listener on a model already in a controller fails
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransactionHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DuesDetailModel_ onUnbind(
      OnModelUnboundListener<DuesDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransactionHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new visibility state; the
      // visibility-changed hook below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DuesDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DuesDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransactionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DuesDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DuesDetailModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DuesDetailModel_ title(String title) {
    // Each setter follows the same order: check for mutation, store the value, then return this so
    // calls can be chained.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public DuesDetailModel_ point(String point) {
    onMutation();
    this.point = point;
    return this;
  }

  public String point() {
    return point;
  }

  @Override
  public DuesDetailModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public DuesDetailModel_ id(long id) {
    // Each id overload only passes the value to the base class and narrows the return type, so
    // builder chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public DuesDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DuesDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DuesDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DuesDetailModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DuesDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DuesDetailModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DuesDetailModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DuesDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DuesDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DuesDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TransactionHolder createNewHolder() {
    return new TransactionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different layout resource.
    return R.layout.model_due_detail;
  }

  @Override
  public DuesDetailModel_ reset() {
    // Clears every listener and property before the base reset, leaving the model as freshly
    // created apart from what the base class keeps.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    point = null;
    currency = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DuesDetailModel_)) return false;
    if (!super.equals(o)) return false;
    DuesDetailModel_ that = (DuesDetailModel_) o;
    // Listeners are compared by presence only, so swapping one bound listener for another still
    // counts as equal and does not cause a rebind.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (point != null ? !point.equals(that.point) : that.point != null) {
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
    // Each step is 31 times the running result plus the field's hash, or plus 1 or 0 for a
    // listener. For example, with every field and listener null, the result is super.hashCode()
    // multiplied by 31 seven times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (point != null ? point.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three display properties, followed by the base class's description.
    return "DuesDetailModel_{"
        + "title=" + title
        + ", point=" + point
        + ", currency=" + currency
        + "}"
        + super.toString();
  }
}
