/*
 * Extends InputModel with chainable setters for the hint, section id and validation list, plus
 * optional bind, unbind and visibility listeners, so it can be added to an Epoxy controller. Each
 * setter calls onMutation before writing a field, so Epoxy can flag changes made after the model
 * was added. handlePreBind and handlePostBind then check that the state still matches what it was
 * when added. equals and hashCode look at the three data fields and only at whether each listener
 * is set, and reset clears all of them before passing to the parent reset.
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
import done.webee.xxnv.data.dynamic.Validation;

import java.util.List;

public class InputModel_ extends InputModel
    implements GeneratedModel<InputModel.ComponentHolder>, InputModelBuilder {
  /**
   * Each listener is optional and stays null until its setter is called; every callback below
   * checks for null before calling it.
   */
  private OnModelBoundListener<InputModel_, InputModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InputModel_, InputModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InputModel_, InputModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InputModel_, InputModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then adds the model and records its
    // state, which the later validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InputModel.ComponentHolder object,
      final int position) {
    // Fails the bind if a setter changed the model after it was added, since the controller's diff
    // was computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InputModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so any change the listener makes to this
    // model is caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InputModel_ onBind(
      OnModelBoundListener<InputModel_, InputModel.ComponentHolder> listener) {
    // onMutation comes before the write so Epoxy sees the change while the field still holds its
    // old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InputModel.ComponentHolder object) {
    // The parent unbind runs first, so the listener sees the holder after the parent's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InputModel_ onUnbind(
      OnModelUnboundListener<InputModel_, InputModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InputModel.ComponentHolder object) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputModel_, InputModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InputModel.ComponentHolder object) {
    // The listener gets the same percentages and pixel sizes that are then passed on to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputModel_, InputModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the list as given, with no copy, so later changes to the caller's list also change what
   * equals and hashCode see.
   */
  @Override
  public InputModel_ validationList(List<Validation> validationList) {
    onMutation();
    this.validationList = validationList;
    return this;
  }

  public List<Validation> validationList() {
    return this.validationList;
  }

  @Override
  public InputModel_ hint(String hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return this.hint;
  }

  @Override
  public InputModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  /**
   * The id overloads only pass to the parent and return this, so calls can be chained with the
   * setters.
   */
  @Override
  public InputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InputModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InputModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InputModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InputModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InputModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InputModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies an empty holder; its views are filled in when the parent binds it to an inflated
   * view.
   */
  @Override
  protected ComponentHolder createNewHolder() {
    return new ComponentHolder();
  }

  @Override
  public InputModel_ reset() {
    // Clears listeners and data fields before the parent reset, so a reused model keeps no value
    // from its previous use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.validationList = null;
    this.hint = null;
    this.sectionId = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InputModel_)) return false;
    if (!super.equals(o)) return false;
    InputModel_ that = (InputModel_) o;
    // Listeners are compared only on whether they are set. For example, two models with equal
    // hint, sectionId and validationList that each have a different bound listener are equal.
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
    if (validationList != null ? !validationList.equals(that.validationList) : that.validationList != null) {
      return false;
    }
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 for listener presence, which matches equals: two models that equals treats as
    // the same get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields add 0, so a null list and an empty list can hash alike, but equals still tells
    // them apart.
    result = 31 * result + (validationList != null ? validationList.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text. The parent's own toString is appended after the
    // closing brace.
    return "InputModel_{"
        + "validationList=" + validationList
        + ", hint=" + hint
        + ", sectionId=" + sectionId
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when no layout(int) override has been set.
    return R.layout.dynamic_component_input_model;
  }
}
