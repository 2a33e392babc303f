/*
 * Configures and compares a row with a hint, a section id and a validation list: callers chain
 * setters for these, for id and layout, and for four lifecycle listeners, and each attribute
 * setter calls onMutation before storing its value. Once addTo has placed the model in a
 * controller, handlePreBind and handlePostBind check that none of those values changed until
 * binding ends. equals and hashCode fold in every stored attribute but only the presence of each
 * listener. reset returns all of them to null so the instance can be configured again.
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

/**
 * Generated model. Setters pass through onMutation, and equals/hashCode cover every attribute, so
 * Epoxy's diffing rebinds the section when any attribute changes.
 */
public class TextAreaModel_ extends TextAreaModel implements GeneratedModel<TextAreaModel.ComponentHolder>, TextAreaModelBuilder {
  /**
   * Each listener field is null until its setter runs, and every call site checks for null before
   * invoking it.
   */
  private OnModelBoundListener<TextAreaModel_, TextAreaModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextAreaModel_, TextAreaModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextAreaModel.ComponentHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextAreaModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextAreaModel_ onBind(OnModelBoundListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener) {
    // As in every setter here, onMutation runs before the field changes, letting Epoxy flag a
    // change to a model it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextAreaModel.ComponentHolder object) {
    // The base unbind finishes before the unbind listener is told, unlike the visibility
    // callbacks, where the listener goes first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextAreaModel_ onUnbind(OnModelUnboundListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener) {
    // Passing null removes the unbind listener, since unbind checks for null before calling it.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextAreaModel.ComponentHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextAreaModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextAreaModel.ComponentHolder object) {
    // The listener gets the raw percentages and pixel sizes first, then the base class gets the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextAreaModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextAreaModel_ validationList(List<Validation> validationList) {
    // The list is stored as given, not copied; equals and hashCode read it later, so editing it
    // after this call changes how the model compares without passing through onMutation.
    onMutation();
    this.validationList = validationList;
    return this;
  }

  /**
   * Returns the stored list itself, so a caller that edits it changes this model too.
   */
  public List<Validation> validationList() {
    return this.validationList;
  }

  @Override
  public TextAreaModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  @Override
  public TextAreaModel_ hint(String hint) {
    // A null hint is allowed; equals, hashCode and reset all treat null as its own value.
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return this.hint;
  }

  @Override
  public TextAreaModel_ id(long id) {
    // Each id overload forwards to the base and narrows the return type to TextAreaModel_, so a
    // chain can go on with hint or sectionId.
    super.id(id);
    return this;
  }

  @Override
  public TextAreaModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextAreaModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TextAreaModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextAreaModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TextAreaModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextAreaModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextAreaModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TextAreaModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextAreaModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextAreaModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextAreaModel.ComponentHolder createNewHolder() {
    return new TextAreaModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.dynamic_component_text_area_model;
  }

  @Override
  public TextAreaModel_ reset() {
    // Listeners and attributes are cleared before super.reset clears the base state; returning
    // this lets a reset model be reconfigured in one chain.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.validationList = null;
    this.sectionId = null;
    this.hint = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof lets a subclass instance compare equal; super.equals then checks the base
    // attributes before any field here is read.
    if (!(o instanceof TextAreaModel_)) return false;
    if (!super.equals(o)) return false;
    TextAreaModel_ that = (TextAreaModel_) o;
    // Listeners are compared only by presence.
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
    // Each attribute is compared null-safely: two nulls match, a null and a non-null differ,
    // otherwise equals decides; for the list that is List.equals, so element order counts.
    if (validationList != null ? !validationList.equals(that.validationList) : that.validationList != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields in the same order as equals, so equal models hash alike. Example: base hash 0,
    // no listeners, null list and sectionId, hint "a" (hash 97): the result stays 0 through six
    // steps, then 31*0+97 = 97. Int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (validationList != null ? validationList.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's own description follows the closing
    // brace.
    return "TextAreaModel_{"
        + "validationList=" + validationList
        + ", sectionId=" + sectionId
        + ", hint=" + hint
        + "}" + super.toString();
  }
}
