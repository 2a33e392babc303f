/*
 * Puts the header model's builder interface on top of InRoomDiningHeaderModel and adds four
 * optional listeners to Epoxy's lifecycle hooks. Every setter calls onMutation before it writes.
 * addTo records the model's state so that handlePreBind and handlePostBind can throw if that state
 * later changes. The bind, unbind and visibility hooks forward to a registered listener when there
 * is one. equals and hashCode compare the text fields by value but the listeners only by whether
 * they are present.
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

public class InRoomDiningHeaderModel_ extends InRoomDiningHeaderModel implements GeneratedModel<InRoomDiningHeaderModel.ComponentHolder>, InRoomDiningHeaderModelBuilder {
  /**
   * Each of these four listeners stays null until its setter is called, and reset clears all of
   * them. They count toward equals and hashCode only as null or non-null.
   */
  private OnModelBoundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This runs after super.addTo. addWithDebugValidation records the current hash code, which is
   * the value that validateStateHasNotChangedSinceAdded later compares against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws if the hash code differs from the one recorded in addTo, which means a setter ran
   * between adding the model and binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InRoomDiningHeaderModel.ComponentHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model also triggers
   * the "changed during the bind call" exception.
   */
  @Override
  public void handlePostBind(final InRoomDiningHeaderModel.ComponentHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write, so mutating a model that has already been added is reported
   * before any state changes. Passing null removes the listener.
   */
  @Override
  public InRoomDiningHeaderModel_ onBind(OnModelBoundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = p0;
    return this;
  }

  /**
   * Unlike the visibility hooks, the superclass runs first here, so the listener receives the
   * holder after super.unbind has finished.
   */
  @Override
  public void unbind(InRoomDiningHeaderModel.ComponentHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InRoomDiningHeaderModel_ onUnbind(OnModelUnboundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = p0;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the change, and it receives
   * visibilityState as its last argument, after the model and holder.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InRoomDiningHeaderModel.ComponentHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InRoomDiningHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = p0;
    return this;
  }

  /**
   * Follows the same order as the state hook: the listener gets the four measurements after the
   * model and holder, and then the superclass runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InRoomDiningHeaderModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InRoomDiningHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = p0;
    return this;
  }

  /**
   * The name, description and sectionId setters each call onMutation, store the value even when it
   * is null, and return this for chaining. The matching no-argument methods are plain getters.
   */
  @Override
  public InRoomDiningHeaderModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public InRoomDiningHeaderModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  @Override
  public InRoomDiningHeaderModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the superclass and
   * narrow the return type, so a chain keeps the InRoomDiningHeaderModel_ type.
   */
  @Override
  public InRoomDiningHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ layout(int p0) {
    super.layout(p0);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InRoomDiningHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new holder on every call. No holder is cached or shared between views.
   */
  @Override
  protected InRoomDiningHeaderModel.ComponentHolder createNewHolder() {
    return new InRoomDiningHeaderModel.ComponentHolder();
  }

  /**
   * Sets every field this class writes back to null before the superclass resets its own state,
   * then returns this for chaining.
   */
  @Override
  public InRoomDiningHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.description = null;
    this.sectionId = null;
    super.reset();
    return this;
  }

  /**
   * The superclass comparison runs first. Listeners are compared only by presence, so two models
   * with different non-null listeners can still be equal. The strings use a null-safe equals, so a
   * name of "A" against a null name returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InRoomDiningHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InRoomDiningHeaderModel_ that = (InRoomDiningHeaderModel_) o;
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, and each string adds its hash or 0, folded with the
   * factor 31 and wrapping on int overflow. With superclass hash h, only onBind set and every
   * string null, the result is (31h+1)*31^6.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    return result;
  }

  /**
   * Prints only the three text fields and leaves out the listeners; the superclass string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "InRoomDiningHeaderModel_{" +
        "name=" + name +
        ", description=" + description +
        ", sectionId=" + sectionId +
        "}" + super.toString();
  }

  /**
   * Epoxy uses this layout when none has been set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.dynamic_inroom_header_model;
  }
}
