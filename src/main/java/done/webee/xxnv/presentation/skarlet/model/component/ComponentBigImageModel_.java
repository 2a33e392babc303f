/*
 * Implements the big-image row model. It stores the text, image and click attributes, adds
 * optional bound, unbound and visibility listeners, and gives Epoxy the holder, layout, equality
 * and hash it needs to diff rows. Every attribute and listener setter calls onMutation before
 * writing. addTo registers the model so that handlePreBind and handlePostBind can check it was not
 * changed after adding or during binding. equals and hashCode cover all attributes, but only
 * whether each listener is set.
 */
package done.webee.xxnv.presentation.skarlet.model.component;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class ComponentBigImageModel_ extends ComponentBigImageModel implements GeneratedModel<ComponentBigImageModel.ComponentHolder>, ComponentBigImageModelBuilder {
  /**
   * Optional callback; each of these four is null until its setter is called and is cleared by
   * reset.
   */
  private OnModelBoundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; addWithDebugValidation then registers it
    // for the change checks made in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      ComponentBigImageModel.ComponentHolder holder, final int position) {
    // Fails with this message if any setter ran after the model was added, since the controller's
    // diff would no longer match what gets drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComponentBigImageModel.ComponentHolder object, int position) {
    // The bound listener runs after bind has filled the views, so the check that follows also
    // catches a listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ComponentBigImageModel_ onBind(
      OnModelBoundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener) {
    // onMutation runs before the write so that a model already added to a controller can reject
    // the change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ComponentBigImageModel.ComponentHolder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ComponentBigImageModel_ onUnbind(
      OnModelUnboundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComponentBigImageModel.ComponentHolder object) {
    // Here the listener is told before the parent, and the state value is passed on unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComponentBigImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentBigImageModel.ComponentHolder object) {
    // Percentages and pixel sizes are forwarded in the same order, first to the listener and then
    // to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ComponentBigImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ title(String title) {
    // Like every attribute setter, this one calls onMutation first and returns this for chaining;
    // the getter below returns the stored value.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ overline(String overline) {
    onMutation();
    this.overline = overline;
    return this;
  }

  public String overline() {
    return overline;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ notice(String notice) {
    onMutation();
    this.notice = notice;
    return this;
  }

  public String notice() {
    return notice;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ clickListener(
      @Nullable OnModelClickListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> clickListener) {
    onMutation();
    // A null model-aware listener clears the handler; otherwise it is wrapped in a view listener
    // so that bind can attach it to the container like a plain one.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder>(clickListener);
    }
    return this;
  }

  @Override
  @NonNull
  public ComponentBigImageModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    // This overload stores the view listener as given, so a later call to either overload replaces
    // the earlier one.
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ComponentBigImageModel_ id(long id) {
    // The id and layout overloads delegate to Epoxy and only narrow the return type, so chains
    // stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public ComponentBigImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentBigImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentBigImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentBigImageModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ComponentBigImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComponentBigImageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ComponentBigImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ComponentBigImageModel_ show() {
    // show and hide likewise delegate and return this.
    super.show();
    return this;
  }

  @Override
  public ComponentBigImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentBigImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ComponentBigImageModel.ComponentHolder createNewHolder() {
    // Epoxy asks for a fresh, empty holder; its view fields are filled later from the @BindView
    // ids.
    return new ComponentBigImageModel.ComponentHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource; any layout used must contain every view id
    // the holder binds.
    return R.layout.skarlet_model_component_big_image;
  }

  @Override
  public ComponentBigImageModel_ reset() {
    // All four listeners and six attributes are nulled before the parent resets its own state.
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

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentBigImageModel_)) return false;
    // The parent's equals covers the fields it owns before this class compares its own.
    if (!super.equals(o)) return false;
    ComponentBigImageModel_ that = (ComponentBigImageModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal, so replacing one listener with another does not mark the row as
    // changed.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Attributes compare by value, with two nulls counted as equal; for example, title "A" against
    // "A" passes, while "A" against null fails.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (overline != null ? !overline.equals(that.overline) : that.overline != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if (notice != null ? !notice.equals(that.notice) : that.notice != null) return false;
    // The click listener is compared through its own equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with a parent hash
    // of 0 and only the bound listener set, result is 1 here and 31 after the next line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null attributes contribute 0; int overflow just wraps, which does not harm a hash value.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (overline != null ? overline.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (notice != null ? notice.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six attributes but not the listeners, followed by the parent's own text.
    return "ComponentBigImageModel_{" +
        "title=" + title +
        ", overline=" + overline +
        ", description=" + description +
        ", image=" + image +
        ", notice=" + notice +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
