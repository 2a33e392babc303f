/*
 * Footer model for Epoxy with no data fields. Its state is only its four optional lifecycle
 * listeners, and each listener setter calls onMutation before it stores the value. After addTo
 * registers the model with a controller, handlePreBind and handlePostBind check that this state
 * has not changed. equals and hashCode count the listeners only by whether they are set, and reset
 * clears them so the instance can be reused.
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

public class FooterModel_ extends FooterModel
    implements GeneratedModel<FooterModel.ComponentHolder>, FooterModelBuilder {
  /**
   * Each of these callbacks is null until its setter is called, and a null callback means the
   * event is passed on without a call.
   */
  private OnModelBoundListener<FooterModel_, FooterModel.ComponentHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FooterModel_, FooterModel.ComponentHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FooterModel_, FooterModel.ComponentHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FooterModel_, FooterModel.ComponentHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public FooterModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration by the base addTo comes first. addWithDebugValidation then lets the base class
    // check the addition and keep the state that the validate calls in the bind hooks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final FooterModel.ComponentHolder object, final int position) {
    // Runs before bind and fails with this message if the listener presence hashed in hashCode has
    // changed since the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FooterModel.ComponentHolder object, int position) {
    // The listener is called before the check, so a bind listener that sets or clears another
    // listener on this model is reported as a change during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FooterModel_ onBind(
      OnModelBoundListener<FooterModel_, FooterModel.ComponentHolder> listener) {
    // onMutation comes before the write so the base model can reject changes to a model already
    // added; the other listener setters use the same order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FooterModel.ComponentHolder object) {
    // The unbind listener is told only after the base unbind has run.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FooterModel_ onUnbind(
      OnModelUnboundListener<FooterModel_, FooterModel.ComponentHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FooterModel.ComponentHolder object) {
    // The listener sees the new state first, and the base model handles it afterwards.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FooterModel_, FooterModel.ComponentHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FooterModel.ComponentHolder object) {
    // The visibility figures go unchanged to the listener and then to the base model.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FooterModel_, FooterModel.ComponentHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FooterModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FooterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FooterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FooterModel.ComponentHolder createNewHolder() {
    return new FooterModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dynamic_footer;
  }

  @Override
  public FooterModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterModel_)) return false;
    // With no data fields of its own, equality here rests on the base comparison and on which
    // listeners are set.
    if (!super.equals(o)) return false;
    FooterModel_ that = (FooterModel_) o;
    // Only null or non-null is compared, so two models with different set listeners of the same
    // kind are still equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: a base hash of 3 with no listeners gives 93, 2883, 89373 and 2770563. With all four
    // listeners set, each step adds 1, giving 94, 2915, 90366 and 2801347.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are left empty because there are no data fields to list, and the base model's
    // string is appended after them.
    return "FooterModel_{"
        + "}"
        + super.toString();
  }
}
