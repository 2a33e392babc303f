/*
 * Fluent Epoxy model for a sub-item row that holds five text values (name, description, photo and
 * two notes) and a click listener, plus optional bound, unbound and visibility listeners. Each
 * setter calls onMutation before storing its value and returns this, so calls chain and a change
 * made after the model was added to a controller can be caught. addTo registers the model with
 * debug validation, and the pre- and post-bind hooks then check that its state still matches what
 * was added. equals and hashCode compare the text by value but the listeners only by whether they
 * are set, and that comparison is what the controller's diffing sees.
 */
package done.webee.ui.flat_list_item;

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

public class FlatItemSubModelEpoxy_ extends FlatItemSubModelEpoxy
    implements GeneratedModel<FlatItemSubModelEpoxy.ViewHolder>, FlatItemSubModelEpoxyBuilder {
  /**
   * Set through onBind and called in handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<FlatItemSubModelEpoxy_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called in unbind after the superclass unbind has run.
   */
  private OnModelUnboundListener<FlatItemSubModelEpoxy_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Called before the superclass handles a visibility state change, so the listener sees the
   * change first.
   */
  private OnModelVisibilityStateChangedListener<FlatItemSubModelEpoxy_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FlatItemSubModelEpoxy_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is attached before its state is recorded for the later
    // bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object,
      final int position) {
    // Fails if any setter ran after addTo; the message marks the gap between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FlatItemSubModelEpoxy_ onBind(
      OnModelBoundListener<FlatItemSubModelEpoxy_, ViewHolder> listener) {
    // onMutation must run before the field changes, so a model already added to a controller is
    // rejected rather than silently altered; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // super.unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FlatItemSubModelEpoxy_ onUnbind(
      OnModelUnboundListener<FlatItemSubModelEpoxy_, ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    // The listener is called before super here, which is the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FlatItemSubModelEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlatItemSubModelEpoxy_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FlatItemSubModelEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlatItemSubModelEpoxy_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Text setters accept null; null is what reset restores, and equals and hashCode treat it as a
   * value of its own.
   */
  @Override
  public FlatItemSubModelEpoxy_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public FlatItemSubModelEpoxy_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public FlatItemSubModelEpoxy_ photo(String photo) {
    onMutation();
    this.photo = photo;
    return this;
  }

  public String photo() {
    return photo;
  }

  @Override
  public FlatItemSubModelEpoxy_ bottomRightNote(String bottomRightNote) {
    onMutation();
    this.bottomRightNote = bottomRightNote;
    return this;
  }

  public String bottomRightNote() {
    return bottomRightNote;
  }

  @Override
  public FlatItemSubModelEpoxy_ bottomLeftNote(String bottomLeftNote) {
    onMutation();
    this.bottomLeftNote = bottomLeftNote;
    return this;
  }

  public String bottomLeftNote() {
    return bottomLeftNote;
  }

  @Override
  public FlatItemSubModelEpoxy_ onClickListener(
      OnModelClickListener<FlatItemSubModelEpoxy_, ViewHolder> onClickListener) {
    onMutation();
    // A null model-aware listener clears the click listener; otherwise it is wrapped into a plain
    // View.OnClickListener so both overloads store into one field.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * Replaces any wrapped listener set through the other overload, since both share one field.
   */
  @Override
  public FlatItemSubModelEpoxy_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout and visibility overloads only narrow the return type to this class, so chained
   * calls keep access to the setters here.
   */
  @Override
  public FlatItemSubModelEpoxy_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlatItemSubModelEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder() {
    // Gives the holder type used for every bind of this model.
    return new ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // The same layout resource that FlatSubItemCell returns from getLayoutRes.
    return R.layout.cell_sub_item;
  }

  @Override
  public FlatItemSubModelEpoxy_ reset() {
    // Clears every listener and value held here, leaving all of them null, before super.reset
    // clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    description = null;
    photo = null;
    bottomRightNote = null;
    bottomLeftNote = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects other model classes, then super.equals compares the base model state
    // before the fields here.
    if (!(o instanceof FlatItemSubModelEpoxy_)) return false;
    if (!super.equals(o)) return false;
    FlatItemSubModelEpoxy_ that = (FlatItemSubModelEpoxy_) o;
    // Listeners count only by presence: two models whose bound listeners are different lambdas are
    // still equal, so replacing a listener does not by itself make the diff rebind the row.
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
    // Strings compare by value, and null matches only null: a name of "A" against null differs,
    // while null against null matches.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) {
      return false;
    }
    if (bottomRightNote != null ? !bottomRightNote.equals(that.bottomRightNote) : that.bottomRightNote != null) {
      return false;
    }
    if (bottomLeftNote != null ? !bottomLeftNote.equals(that.bottomLeftNote) : that.bottomLeftNote != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the other listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in with factor 31 and mirrors equals, so a listener adds 1 when set and
    // 0 when null; two models that differ only in whether the click listener is set end with
    // results that differ by exactly 1, because that term is added last.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (bottomRightNote != null ? bottomRightNote.hashCode() : 0);
    result = 31 * result + (bottomLeftNote != null ? bottomLeftNote.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener among the listeners appears in the text, and the base model's
    // details follow the closing brace.
    return "FlatItemSubModelEpoxy_{"
        + "name=" + name
        + ", description=" + description
        + ", photo=" + photo
        + ", bottomRightNote=" + bottomRightNote
        + ", bottomLeftNote=" + bottomLeftNote
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
