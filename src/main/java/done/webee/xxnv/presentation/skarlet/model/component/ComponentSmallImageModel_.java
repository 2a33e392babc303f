/*
 * Builds and checks a list row with title, overline, description, image and notice values and an
 * optional click listener, on top of ComponentSmallImageModel, which adds nothing to
 * ComponentBigImageModel. Setters chain and call onMutation before writing. addTo records the
 * model's hashCode, and the pre-bind and post-bind checks compare against that value, so the model
 * must not change once it is added. The four optional listeners are kept here and invoked from
 * handlePostBind, unbind and the visibility callbacks. equals and hashCode include image along
 * with the other content fields, and count listeners only by whether they are set.
 */
package done.webee.xxnv.presentation.skarlet.model.component;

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

/**
 * Concrete model for a small-image component row. Each setter records a mutation before assigning.
 */
public class ComponentSmallImageModel_ extends ComponentSmallImageModel implements GeneratedModel<ComponentSmallImageModel.ComponentHolder> {
  /**
   * Optional callbacks, null until their on... setter runs and null again after reset. Replacing
   * one non-null listener with another changes neither equals nor hashCode.
   */
  private OnModelBoundListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    // Records the current hashCode as the reference value, so every field that changes the row
    // must feed into hashCode for the later checks to see an edit.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the base bind. The holder is not used, and position only labels the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComponentSmallImageModel.ComponentHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after the base bind, so the listener sees a fully bound holder.
   */
  @Override
  public void handlePostBind(final ComponentSmallImageModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the callback for handlePostBind. It counts as a mutation, so it belongs before addTo,
   * like the content setters.
   */
  public ComponentSmallImageModel_ onBind(OnModelBoundListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base cleanup happens first, then the listener, which is the reverse of the order used by the
   * visibility callbacks below.
   */
  @Override
  public void unbind(ComponentSmallImageModel.ComponentHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ComponentSmallImageModel_ onUnbind(OnModelUnboundListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ComponentSmallImageModel.ComponentHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ComponentSmallImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the measurements before the base class does, matching the state callback
   * above.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ComponentSmallImageModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ComponentSmallImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each setter calls onMutation before assigning, so a rejected call leaves the previous value in
   * place.
   */
  public ComponentSmallImageModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters skip onMutation and may be called at any time, including during bind.
   */
  public String title() {
    return this.title;
  }

  public ComponentSmallImageModel_ overline(String overline) {
    onMutation();
    this.overline = overline;
    return this;
  }

  public String overline() {
    return this.overline;
  }

  public ComponentSmallImageModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  /**
   * Sets the image string, the one content field this row has that the no-image row lacks. It
   * takes part in equals, hashCode, reset and toString like the others.
   */
  public ComponentSmallImageModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return this.image;
  }

  public ComponentSmallImageModel_ notice(String notice) {
    onMutation();
    this.notice = notice;
    return this;
  }

  public String notice() {
    return this.notice;
  }

  /**
   * Typed variant: the callback also receives this model and its holder. It shares one field with
   * the plain variant below, so the last call wins.
   */
  public ComponentSmallImageModel_ clickListener(OnModelClickListener<ComponentSmallImageModel_, ComponentSmallImageModel.ComponentHolder> clickListener) {
    onMutation();
    // A null listener stays null; otherwise it is wrapped into the plain listener bind attaches.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain View listener as given; passing null removes any click handling set earlier.
   */
  public ComponentSmallImageModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever is stored, which is the wrapper when the typed setter was used.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Every id overload delegates to the base class, which reduces the keys to one long id;
   * returning this keeps chained calls on this class's setters.
   */
  @Override
  public ComponentSmallImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Applies to this instance only and replaces the layout from getDefaultLayout; the holder still
   * binds the same views.
   */
  @Override
  public ComponentSmallImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The base class keeps the callback and asks it for this row's span count when the list is laid
   * out as a grid.
   */
  @Override
  public ComponentSmallImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * show, show(boolean) and hide only change the base class's shown state; the model stays in the
   * controller's list either way.
   */
  @Override
  public ComponentSmallImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentSmallImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentSmallImageModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Called once for each new view; the holder's fields are filled afterwards from that view.
   */
  @Override
  protected ComponentSmallImageModel.ComponentHolder createNewHolder() {
    return new ComponentSmallImageModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.skarlet_model_component_small_image;
  }

  /**
   * Clears all six content fields and the four listeners, then the base class state, leaving an
   * instance that can be set up again from scratch.
   */
  @Override
  public ComponentSmallImageModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.overline = null;
    this.description = null;
    this.image = null;
    this.notice = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * When ids match, Epoxy's diffing uses this to decide whether the row needs rebinding; true
   * means it is left as it is.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentSmallImageModel_)) return false;
    // super.equals covers the base model's id and shown state before the fields below are
    // compared.
    if (!super.equals(o)) return false;
    ComponentSmallImageModel_ that = (ComponentSmallImageModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (overline != null ? !overline.equals(that.overline) : that.overline != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    // image is compared like the other strings: by value, with null equal only to null.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (notice != null ? !notice.equals(that.notice) : that.notice != null) {
      return false;
    }
    // Relies on the listener's own equals, so a new listener object on every build usually makes
    // the models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Same fields in the same order as equals. Each step computes 31 * result + part with silent int
   * wraparound; with super.hashCode() = 2 and no listeners, the four listener steps give 62, 1922,
   * 59582 and 1847042.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (overline != null ? overline.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (notice != null ? notice.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  /**
   * The listeners are left out of the text; the base class's own description is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "ComponentSmallImageModel_{"
        + "title=" + title
        + ", overline=" + overline
        + ", description=" + description
        + ", image=" + image
        + ", notice=" + notice
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
