/*
 * Concrete counter model that adds optional bound, unbound and visibility listeners and fluent
 * setters returning PeopleCountModel_ for chaining. Every listener setter calls onMutation before
 * storing, and handlePreBind and handlePostBind compare the model with its state when added to a
 * controller. The model supplies a new Holder and the calendario_people_count_view layout. equals
 * and hashCode look only at whether each listener is set, on top of the superclass result.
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

public class PeopleCountModel_ extends PeopleCountModel implements GeneratedModel<PeopleCountModel.Holder>, PeopleCountModelBuilder {
  /**
   * Each of these four listeners is null when not set, and every callback below checks for null
   * before calling it.
   */
  private OnModelBoundListener<PeopleCountModel_, PeopleCountModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PeopleCountModel_, PeopleCountModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PeopleCountModel_, PeopleCountModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PeopleCountModel_, PeopleCountModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model with debug validation after adding it, giving the checks in handlePreBind
    // and handlePostBind a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PeopleCountModel.Holder object, final int position) {
    // Fails with this message if a setter ran after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PeopleCountModel.Holder object, int position) {
    // The bound listener runs after the model's own bind. The validation that follows also catches
    // changes made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PeopleCountModel_ onBind(
      OnModelBoundListener<PeopleCountModel_, PeopleCountModel.Holder> listener) {
    // Marks the change before storing the listener, so setting it on a model already added to a
    // controller is detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PeopleCountModel.Holder object) {
    // The model's own unbind runs first, and the listener sees the holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PeopleCountModel_ onUnbind(
      OnModelUnboundListener<PeopleCountModel_, PeopleCountModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PeopleCountModel.Holder object) {
    // Unlike unbind, the listener runs before the superclass handling here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PeopleCountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PeopleCountModel_, PeopleCountModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final PeopleCountModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PeopleCountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PeopleCountModel_, PeopleCountModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show or hide overrides only delegate to the superclass and narrow the
   * return type, so calls can be chained on PeopleCountModel_.
   */
  @Override
  public PeopleCountModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PeopleCountModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PeopleCountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PeopleCountModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PeopleCountModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PeopleCountModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PeopleCountModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PeopleCountModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PeopleCountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PeopleCountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PeopleCountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PeopleCountModel.Holder createNewHolder() {
    // Supplies a fresh Holder whenever Epoxy needs one for a new view.
    return new PeopleCountModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.calendario_people_count_view;
  }

  @Override
  public PeopleCountModel_ reset() {
    // Listeners are cleared before the superclass reset, leaving the model with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PeopleCountModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PeopleCountModel_ that = (PeopleCountModel_) o;
    // Only presence matters. Two models with different non-null bound listeners pass this check,
    // while one with a listener and one without fail it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener folds in 1 if set and 0 if not. With only the bound listener set, the result
    // is ((h*31+1)*31+0)*31*31, where h is the superclass hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No own fields are printed, so the text is just the prefix followed by the superclass
    // description.
    return "PeopleCountModel_{}"
        + super.toString();
  }
}
