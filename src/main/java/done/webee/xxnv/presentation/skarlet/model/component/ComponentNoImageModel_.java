/*
 * Builds and checks a list row that shows title, overline, description and notice text plus an
 * optional click listener, on top of ComponentNoImageModel, which holds those fields. A caller
 * chains the setters, then adds the model to an EpoxyController with addTo, which records the
 * model's hashCode. From then on the model is treated as frozen: every setter calls onMutation
 * first, and handlePreBind and handlePostBind compare the current hashCode with the recorded one
 * around each bind. unbind and the two visibility callbacks forward to the optional listeners kept
 * here. equals and hashCode cover each content field but only whether each listener is set, and
 * Epoxy's diffing and the frozen check both rely on them.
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
 * Concrete model for a text-only component row. Each setter records a mutation before assigning.
 */
public class ComponentNoImageModel_ extends ComponentNoImageModel implements GeneratedModel<ComponentNoImageModel.ComponentHolder> {
  /**
   * Optional callbacks, null until their on... setter runs and null again after reset. They take
   * part in equals and hashCode only as present or absent.
   */
  private OnModelBoundListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    // The hashCode recorded here is the reference for both bind-time checks, so any field that
    // affects the row must be part of hashCode or a change to it would go unnoticed.
    addWithDebugValidation(controller);
  }

  /**
   * The holder argument is not used here; position only goes into the error message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComponentNoImageModel.ComponentHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComponentNoImageModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the callback that handlePostBind invokes after every bind. Like the other listener
   * setters, it counts as a mutation, so it must be called before addTo.
   */
  public ComponentNoImageModel_ onBind(OnModelBoundListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbinds first, so the listener sees the holder after the row's own cleanup has
   * run.
   */
  @Override
  public void unbind(ComponentNoImageModel.ComponentHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ComponentNoImageModel_ onUnbind(OnModelUnboundListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ComponentNoImageModel.ComponentHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ComponentNoImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: the listener first, then the base class, each receiving the
   * same four measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ComponentNoImageModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ComponentNoImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation runs before the assignment, so if debug validation rejects the call, the old title
   * is kept.
   */
  public ComponentNoImageModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading a field is allowed even after the model has been
   * added.
   */
  public String title() {
    return this.title;
  }

  public ComponentNoImageModel_ overline(String overline) {
    onMutation();
    this.overline = overline;
    return this;
  }

  public String overline() {
    return this.overline;
  }

  public ComponentNoImageModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  /**
   * notice follows the same rule as the other text setters: null is stored as given, and equals
   * treats it as different from any non-null value.
   */
  public ComponentNoImageModel_ notice(String notice) {
    onMutation();
    this.notice = notice;
    return this;
  }

  public String notice() {
    return this.notice;
  }

  /**
   * Typed variant: the callback receives this model and its holder as well as the clicked view.
   * Both overloads write the same field, so whichever is called last wins.
   */
  public ComponentNoImageModel_ clickListener(OnModelClickListener<ComponentNoImageModel_, ComponentNoImageModel.ComponentHolder> clickListener) {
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
   * Plain variant stores the listener as given, without wrapping; passing null clears it.
   */
  public ComponentNoImageModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * After the typed setter, this returns the wrapper, not the callback that was passed in.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Each id overload only delegates to the base class and narrows the return type, so a chain can
   * continue with this class's setters. The base class turns the keys or numbers into the model's
   * single long id.
   */
  @Override
  public ComponentNoImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentNoImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentNoImageModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ComponentNoImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentNoImageModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ComponentNoImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces getDefaultLayout for this instance only; the holder still looks up the same views in
   * whatever layout is given.
   */
  @Override
  public ComponentNoImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback is stored by the base class and asked how many spans this row takes when the list
   * uses a grid.
   */
  @Override
  public ComponentNoImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * show, show(boolean) and hide only switch the base class's shown state; a hidden model stays in
   * the controller's list.
   */
  @Override
  public ComponentNoImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentNoImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentNoImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ComponentNoImageModel.ComponentHolder createNewHolder() {
    return new ComponentNoImageModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.skarlet_model_component_no_image;
  }

  /**
   * Clears every listener and content field kept in this class and its parent, then the base
   * class's own state, so a reused instance starts out empty.
   */
  @Override
  public ComponentNoImageModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.overline = null;
    this.description = null;
    this.notice = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy's diffing treats two models with the same id as unchanged when this returns true, and
   * then skips rebinding the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentNoImageModel_)) return false;
    // super.equals compares the base model's own state, such as id and shown state, before any
    // field here is checked.
    if (!super.equals(o)) return false;
    ComponentNoImageModel_ that = (ComponentNoImageModel_) o;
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
    // Text fields compare by value, and null equals only null: "A" against "A" passes, while null
    // against "" fails.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (overline != null ? !overline.equals(that.overline) : that.overline != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (notice != null ? !notice.equals(that.notice) : that.notice != null) {
      return false;
    }
    // The click listener is compared with its own equals, so two different listener objects make
    // the models unequal unless that equals says otherwise.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, so equal models hash alike. Each step is result = 31 * result +
   * part, and int overflow simply wraps. For example, with super.hashCode() = 1 and only the bound
   * listener set, the four listener steps give 32, 992, 30752 and 953312.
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
    result = 31 * result + (notice != null ? notice.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  /**
   * Prints the content fields but not the four listeners, then appends the base class's own text.
   */
  @Override
  public String toString() {
    return "ComponentNoImageModel_{"
        + "title=" + title
        + ", overline=" + overline
        + ", description=" + description
        + ", notice=" + notice
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
