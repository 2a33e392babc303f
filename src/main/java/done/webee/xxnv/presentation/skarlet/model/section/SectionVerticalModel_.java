/*
 * Builds and checks a section header row holding a title and a subtitle, on top of
 * SectionVerticalModel, and implements SectionVerticalModelBuilder, which is why its setters carry
 * @Override. Setters chain and call onMutation before writing. addTo records the model's hashCode,
 * and the pre-bind and post-bind checks compare against that value, so the model must stay
 * unchanged once it has been added. Four optional lifecycle and visibility listeners are kept here
 * and invoked around bind, unbind and visibility changes. Equality covers both text fields and
 * only whether each listener is set.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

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
 * Concrete model for a section header of a type 2 page. Setters return this for chaining.
 */
public class SectionVerticalModel_ extends SectionVerticalModel implements GeneratedModel<SectionVerticalModel.SectionHolder>, SectionVerticalModelBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. Only whether each is set counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    // The hashCode saved here is what the bind-time checks compare against, so both text fields,
    // which feed hashCode, are frozen from this point.
    addWithDebugValidation(controller);
  }

  /**
   * The holder is unused; position only appears in the failure message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionVerticalModel.SectionHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionVerticalModel.SectionHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the callback for handlePostBind. Because it calls onMutation, it must be set before
   * addTo.
   */
  @Override
  public SectionVerticalModel_ onBind(OnModelBoundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbinds first, then the listener runs with the holder.
   */
  @Override
  public void unbind(SectionVerticalModel.SectionHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionVerticalModel_ onUnbind(OnModelUnboundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionVerticalModel.SectionHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionVerticalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base class, with the same four measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionVerticalModel.SectionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionVerticalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation runs first, so a rejected change leaves the previous title in place.
   */
  @Override
  public SectionVerticalModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Reading does not call onMutation and is allowed at any time.
   */
  public String title() {
    return this.title;
  }

  /**
   * Sets the subtitle under the same mutation rule as title; null is stored as given.
   */
  @Override
  public SectionVerticalModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  /**
   * Each id overload delegates to the base class, which reduces its arguments to one long id, and
   * returns this typed as SectionVerticalModel_ so chains keep working.
   */
  @Override
  public SectionVerticalModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionVerticalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionVerticalModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SectionVerticalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionVerticalModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SectionVerticalModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default layout for this instance only; the holder still looks for the same
   * views.
   */
  @Override
  public SectionVerticalModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The base class keeps this callback and asks it for the span count when the list is a grid.
   */
  @Override
  public SectionVerticalModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * show, show(boolean) and hide only change the base class's shown state, which super.equals also
   * compares.
   */
  @Override
  public SectionVerticalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionVerticalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionVerticalModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Called for each new view; the holder's fields are filled afterwards from that view.
   */
  @Override
  protected SectionVerticalModel.SectionHolder createNewHolder() {
    return new SectionVerticalModel.SectionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.skarlet_model_section_vertical;
  }

  /**
   * Clears the four listeners and both text fields, then the base class state, so a reused
   * instance starts out empty.
   */
  @Override
  public SectionVerticalModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subTitle = null;
    super.reset();
    return this;
  }

  /**
   * With matching ids, Epoxy's diffing skips rebinding the row when this returns true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionVerticalModel_)) return false;
    if (!super.equals(o)) return false;
    SectionVerticalModel_ that = (SectionVerticalModel_) o;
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
    // Compares by value, with null equal only to null: "A" against null fails, and null against
    // null passes.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals. Each step is 31 * result + part with int wraparound; with
   * super.hashCode() = 1, no listeners and both texts null, the six steps give 31, 961, 29791,
   * 923521, 28629151 and 887503681.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  /**
   * Shows title and subTitle only, then the base class's own text; the listeners are not printed.
   */
  @Override
  public String toString() {
    return "SectionVerticalModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + "}" + super.toString();
  }
}
