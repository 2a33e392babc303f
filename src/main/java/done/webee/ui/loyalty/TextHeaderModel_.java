/*
 * Adds Epoxy plumbing to TextHeaderModel: the title plus four optional listeners, each setter
 * calling onMutation before it writes and returning this. The controller adds the model through
 * addTo, which records its hashCode; handlePreBind and handlePostBind recompute it and fail if any
 * field counted by hashCode changed since then. The bound, unbound and visibility callbacks
 * forward to the matching listener, so the listener fields and title form the state that equals,
 * hashCode, reset and toString all cover.
 */
package done.webee.ui.loyalty;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

/**
 * Generated-style model for the loyalty section header. Setters return this for chaining.
 */
public class TextHeaderModel_ extends TextHeaderModel implements GeneratedModel<TextHeaderModel.TransactionHolder>, TextHeaderModelBuilder {
  /**
   * Set through onBind and called in handlePostBind once the holder has been bound; null means no
   * callback.
   */
  private OnModelBoundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called in unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Set through the listener overload of onVisibilityStateChanged and given this model, the holder
   * and the new state.
   */
  private OnModelVisibilityStateChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Set through the listener overload of onVisibilityChanged and given the visible percentages and
   * pixel sizes.
   */
  private OnModelVisibilityChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    // Epoxy stores the hashCode at this point; the pre-bind and post-bind checks compare against
    // it, so any field that changes what is shown must be part of hashCode.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextHeaderModel.TransactionHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextHeaderModel.TransactionHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so a listener set after the model was added is
   * reported; going from null to non-null also changes hashCode, which the bind checks would
   * catch.
   */
  @Override
  public TextHeaderModel_ onBind(OnModelBoundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextHeaderModel.TransactionHolder object) {
    // The base class finishes unbinding first, then the listener receives the same holder object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextHeaderModel_ onUnbind(OnModelUnboundListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextHeaderModel.TransactionHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the four values in a different order from its own parameter list only by
   * name: height percent, width percent, height pixels, width pixels, the same order as here.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextHeaderModel.TransactionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHeaderModel_, TextHeaderModel.TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * title is counted by equals and hashCode, so changing it after addTo fails the next bind check
   * as well as onMutation.
   */
  @Override
  public TextHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Reading the title changes no state, so no onMutation call is needed.
   */
  public String title() {
    return this.title;
  }

  /**
   * The id, layout, span and show overloads only delegate to EpoxyModel and narrow the return
   * type, so a chain of builder calls keeps the TextHeaderModel_ type.
   */
  @Override
  public TextHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextHeaderModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TextHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextHeaderModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TextHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here replaces getDefaultLayout; it must still contain the view ids the holder
   * looks up.
   */
  @Override
  public TextHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TextHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets its own holder instance, so holders are never shared between rows.
   */
  @Override
  protected TextHeaderModel.TransactionHolder createNewHolder() {
    return new TextHeaderModel.TransactionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.model_loyalty_text_header;
  }

  /**
   * Clears this class's fields before the base class's, so a reused model has no listeners and a
   * null title, matching a fresh instance in equals.
   */
  @Override
  public TextHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once; otherwise the type, base fields, listener presence and title
    // must all match.
    if (o == this) return true;
    if (!(o instanceof TextHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    TextHeaderModel_ that = (TextHeaderModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step: with base hash h, only the bound listener set and a null title,
    // the result is (((31h + 1) × 31) × 31 × 31) × 31, each later step adding 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the title, followed by the base class's own text.
    return "TextHeaderModel_{"
        + "title=" + title
        + "}" + super.toString();
  }
}
