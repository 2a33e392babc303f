/*
 * Lets an Epoxy controller build the form's title block from a title, a subtitle and up to four
 * lifecycle listeners. addTo turns on debug validation, and handlePreBind and handlePostBind then
 * check the model's state against its state when it was added, so all state has to be set before
 * the model is added. equals and hashCode cover the two texts and which listeners are set, and
 * Epoxy's diffing compares them to decide whether a row changed. reset clears all of that, then
 * the base state.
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
 * Generated-style model for HeaderModel: the reservation form's title block. Setters return this
 * for chaining and record a mutation first.
 */
public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.Holder> {
  /**
   * Called with this model, its holder and the position after every bind; null means no callback.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<HeaderModel_, HeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives visibility-state changes before the base class does.
   */
  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives visible sizes and percentages before the base class does.
   */
  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderModel.Holder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderModel.Holder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Counts as a mutation like every setter here, so set the listener before addTo; a change after
   * that fails the pre-bind check.
   */
  public HeaderModel_ onBind(OnModelBoundListener<HeaderModel_, HeaderModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener is told.
   */
  @Override
  public void unbind(HeaderModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public HeaderModel_ onUnbind(OnModelUnboundListener<HeaderModel_, HeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HeaderModel.Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public HeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, then the base class, in the same order as the visibility-state hook above.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * title is inherited from HeaderModel and is part of equals and hashCode, so a new text makes
   * this model differ from the one bound before.
   */
  public HeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * Same rules as title.
   */
  public HeaderModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  /**
   * Every id overload only narrows the return type so a chain keeps this class; the base class
   * stores the id, which Epoxy uses to match models between builds.
   */
  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like id, layout, spanSizeOverride, show and hide only narrow the return type and keep the base
   * behaviour.
   */
  @Override
  public HeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy asks for a fresh holder for each new view it creates.
   */
  @Override
  protected HeaderModel.Holder createNewHolder() {
    return new HeaderModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.calendario_header_view;
  }

  /**
   * Nulls the four listeners and both texts, then lets the base class reset its own state, so the
   * model can be filled again from scratch.
   */
  @Override
  public HeaderModel_ reset() {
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
   * Base fields are compared first through super.equals, then listener presence, then the texts,
   * where two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderModel_ that = (HeaderModel_) o;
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
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals term by term, so equal models hash alike. Each listener adds only 1 or 0: with
   * the same texts, setting just onBind changes the hash by 31 to the fifth power, 28629151, since
   * five more multiplications follow that term.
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
   * Lists the two texts only, followed by the base class's string; listeners are not shown.
   */
  @Override
  public String toString() {
    return "HeaderModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + "}" + super.toString();
  }
}
