/*
 * Adds change tracking and listener hooks to the empty-state model for use in an Epoxy controller.
 * Every setter calls onMutation before storing its value and returns the model for chaining. addTo
 * registers the model and records its state, and around each bind that state is checked again
 * through hashCode, so a setter run after adding fails the check. equals and hashCode decide
 * whether the controller sees a changed model, and reset returns every field to null.
 */
package done.webee.ui.service_list;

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
import done.webee.ui.empty_state.EmptyStateActionType;

/**
 * Model for {@link EpoxyEmptyStateModel} with attribute setters and listener support.
 */
public class EpoxyEmptyStateModel_ extends EpoxyEmptyStateModel implements GeneratedModel<EpoxyEmptyStateModel.EmptyStateHolder>, EpoxyEmptyStateModelBuilder {
  /**
   * Lifecycle listeners stay unset until registered; they take part in equals and hashCode only by
   * whether they are set.
   */
  private OnModelBoundListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> boundListener;

  private OnModelUnboundListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> visibilityChangedListener;



  /**
   * The super call adds the model to the controller; the debug step then keeps the hash used by
   * the later state checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind; a hash that differs from the one kept at addTo means a setter ran after the
   * model was added, and the check fails with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyStateHolder  object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs after bind has filled the holder, and the second check catches
   * mutations made inside bind or by that listener.
   */
  @Override
  public void handlePostBind(final EmptyStateHolder  object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyEmptyStateModel_ onBind(
      OnModelBoundListener<EpoxyEmptyStateModel_, EmptyStateHolder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is caught
    // before its state changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the unbound listener receives the holder after the model's own
   * unbind work.
   */
  @Override
  public void unbind(EmptyStateHolder  object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyEmptyStateModel_ onUnbind(
      OnModelUnboundListener<EpoxyEmptyStateModel_, EmptyStateHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Here the registered listener runs before the base handling, the opposite order to unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       EmptyStateHolder  object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyEmptyStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyStateModel_, EmptyStateHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth,
                                  EmptyStateHolder  object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyEmptyStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyStateModel_, EmptyStateHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is clicked.
   *
   * @param listener Wrapped and used as the view's click listener; null clears it.
   */
  @Override
  public EpoxyEmptyStateModel_ clickListener(
          OnModelClickListener<EpoxyEmptyStateModel_, EmptyStateHolder> listener) {
    // A model-aware listener is adapted to a plain View.OnClickListener so bind can hand it to the
    // action button; bind attaches it only when actionType is set.
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Register a listener that will be called when this model is clicked.
   *
   * @param listener The view's click listener will be set to this value.
   */
  @Override
  public EpoxyEmptyStateModel_ clickListener(View.OnClickListener listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  /**
   * Getters read fields without calling onMutation, so reading never counts as a change.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public EpoxyEmptyStateModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public EpoxyEmptyStateModel_ actionTitle(String actionTitle) {
    onMutation();
    this.actionTitle = actionTitle;
    return this;
  }

  public String actionTitle() {
    return actionTitle;
  }

  @Override
  public EpoxyEmptyStateModel_ actionType(EmptyStateActionType actionType) {
    onMutation();
    this.actionType = actionType;
    return this;
  }

  public EmptyStateActionType actionType() {
    return actionType;
  }

  /**
   * The id overloads only narrow the return type to this class so chained calls keep the generated
   * setters; the id itself is stored by the base model.
   */
  @Override
  public EpoxyEmptyStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ id(Number... idPart) {
    super.id(idPart);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ id(CharSequence key, CharSequence... keyParts) {
    super.id(key, keyParts);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Sets the layout resource; if it is never called, getDefaultLayout supplies the empty-state
   * cell layout.
   */
  @Override
  public EpoxyEmptyStateModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyEmptyStateModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a holder with no views yet; its button and title fields are set when it is bound to an
   * inflated cell.
   */
  @Override
  protected EmptyStateHolder createNewHolder() {
    return new EmptyStateHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_actionable_empty_state;
  }

  /**
   * Clears every listener and attribute to null, then lets the base reset its own state.
   */
  @Override
  public EpoxyEmptyStateModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    this.title = null;
    this.actionTitle = null;
    this.actionType = null;
    super.reset();
    return this;
  }

  /**
   * Inherited state is compared by super first, before any field of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyEmptyStateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    EpoxyEmptyStateModel_ that = (EpoxyEmptyStateModel_) o;

    // Two models whose bound listeners differ but are both set still count as equal, so swapping
    // one listener for another is not seen as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The click listener, unlike the others, is compared by equals, so a new listener object that
    // does not equal the old one makes the models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (actionTitle != null ? !actionTitle.equals(that.actionTitle) : that.actionTitle != null) {
      return false;
    }
    if (actionType != null ? !actionType.equals(that.actionType) : that.actionType != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each lifecycle listener adds 1 if set, and the other fields add their own
   * hash. With base hash h and only boundListener set, the result is (31h+1) times 31 to the
   * seventh power, in int arithmetic that may wrap.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ?  clickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (actionTitle != null ? actionTitle.hashCode() : 0);
    result = 31 * result + (actionType != null ? actionType.hashCode() : 0);
    return result;
  }

  /**
   * Only the click listener and the three attributes are printed; the lifecycle listeners are left
   * out, and the base model's text follows.
   */
  @Override
  public String toString() {
    return "EpoxyEmptyStateModel_{" +
        "clickListener=" + clickListener +
        ", title=" + title +
        ", actionTitle=" + actionTitle +
        ", actionType=" + actionType +
        "}" + super.toString();
  }
}
