/*
 * Lets an Epoxy controller place the note row and attach up to four lifecycle listeners, each
 * setter returning this for chaining. addTo enables debug validation, after which handlePreBind
 * and handlePostBind compare the model with its state when added. With nothing but listeners
 * declared here, equals and hashCode rest on the base class and on which listeners are set; the
 * note typed into the row never enters them. reset likewise leaves the note alone.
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

/**
 * Generated-style model for NoteModel. It has no attributes; the typed note is read back with
 * getNote.
 */
public class NoteModel_ extends NoteModel implements GeneratedModel<NoteModel.Holder> {
  /**
   * Runs after every bind, ahead of the post-bind check; null means none.
   */
  private OnModelBoundListener<NoteModel_, NoteModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Told after the base unbind has removed the note watcher.
   */
  private OnModelUnboundListener<NoteModel_, NoteModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoteModel_, NoteModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoteModel_, NoteModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoteModel.Holder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoteModel.Holder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * A setter like any other here: it records a mutation, so it belongs before addTo.
   */
  public NoteModel_ onBind(OnModelBoundListener<NoteModel_, NoteModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * NoteModel's unbind runs first and detaches the text watcher, so the listener sees a holder
   * whose edits no longer reach note.
   */
  @Override
  public void unbind(NoteModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public NoteModel_ onUnbind(OnModelUnboundListener<NoteModel_, NoteModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NoteModel.Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public NoteModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoteModel_, NoteModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener before base class, as in the visibility-state hook.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NoteModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public NoteModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoteModel_, NoteModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads and layout, spanSizeOverride, show and hide only narrow the return type to
   * NoteModel_; the base class keeps the values.
   */
  @Override
  public NoteModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoteModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoteModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NoteModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoteModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public NoteModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoteModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoteModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public NoteModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoteModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoteModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new holder per created view; NoteModel.bind later fills its watcher field.
   */
  @Override
  protected NoteModel.Holder createNewHolder() {
    return new NoteModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.calendario_note_view;
  }

  /**
   * Clears only the four listeners before the base reset; note in NoteModel is not touched, so a
   * reset model still returns its last text from getNote.
   */
  @Override
  public NoteModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Same class, equal base state and the same listeners present or absent: nothing else is
   * compared, so two note models with different text are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoteModel_)) return false;
    if (!super.equals(o)) return false;
    NoteModel_ that = (NoteModel_) o;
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
    return true;
  }

  /**
   * Equal models hash alike. A listener contributes 1 or 0: setting only onBind shifts the hash by
   * 31 cubed, 29791, since three multiplications follow its term.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * There are no fields of its own to show, so only the base string follows the name.
   */
  @Override
  public String toString() {
    return "NoteModel_{}"
        + super.toString();
  }
}
