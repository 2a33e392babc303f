/*
 * Holds the title and subtitle text for the row above a form section plus optional lifecycle
 * listeners, and exposes chained setters that each call onMutation before storing a value. After
 * addTo, the pre- and post-bind hooks check that nothing changed from adding through the end of
 * binding, and the bound listener runs inside that window. equals and hashCode cover title,
 * subtitle and whether each listener is set, which is what the controller's diffing compares.
 * Unlike the text area model, no builder interface is implemented, so the setters carry no
 * @Override.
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

/**
 * Generated-style model for the title row above a form section. Setters return this for chaining.
 */
public class TitleModel_ extends TitleModel implements GeneratedModel<TitleModel.ComponentHolder> {
  /**
   * Each listener is null until set; passing null to its setter removes it again.
   */
  private OnModelBoundListener<TitleModel_, TitleModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleModel_, TitleModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleModel_, TitleModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleModel_, TitleModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleModel.ComponentHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener; it fires from handlePostBind on every bind, with the
   * adapter position.
   */
  public TitleModel_ onBind(OnModelBoundListener<TitleModel_, TitleModel.ComponentHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleModel.ComponentHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TitleModel_ onUnbind(OnModelUnboundListener<TitleModel_, TitleModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleModel.ComponentHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleModel_, TitleModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleModel.ComponentHolder object) {
    // Visible percentages and pixel sizes reach the listener first and then the base class,
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleModel_, TitleModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * bind sets this text as it is, including null, which shows as empty; unlike the subtitle, the
   * title view is never hidden.
   */
  public TitleModel_ title(String title) {
    // onMutation runs before the field changes so Epoxy can flag edits to a model it already
    // holds.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * An empty or null subtitle makes bind hide the subtitle view; any other value is shown.
   * Example: "" and null both give GONE, while " " (one space) is not empty for TextUtils.isEmpty
   * and stays VISIBLE.
   */
  public TitleModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return this.subtitle;
  }

  @Override
  public TitleModel_ id(long id) {
    // The id overloads only forward to the base and narrow the return type for chaining; ids
    // should be unique among the controller's models.
    super.id(id);
    return this;
  }

  @Override
  public TitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleModel_ layout(int layoutRes) {
    // The given layout must still hold textview_title and textview_subtitle, which the holder
    // binding requires.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleModel_ show(boolean show) {
    // show(false) has the same effect as hide(); both go through the base class.
    super.show(show);
    return this;
  }

  @Override
  public TitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleModel.ComponentHolder createNewHolder() {
    return new TitleModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.dynamic_component_title_model;
  }

  @Override
  public TitleModel_ reset() {
    // All listeners and both strings return to null before super.reset clears the base state;
    // after this, bind would show an empty title and no subtitle.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subtitle = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof allows subclasses; super.equals compares the base attributes before the title
    // fields are read.
    if (!(o instanceof TitleModel_)) return false;
    if (!super.equals(o)) return false;
    TitleModel_ that = (TitleModel_) o;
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
    // Null-safe string comparison: two nulls match, one null differs, otherwise String.equals
    // decides, so case and spacing count.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Example: base hash 0, no listeners, title "A" (hash 65), null
    // subtitle: 0 through the four listener steps, 31*0+65 = 65 after the title, then 31*65+0 =
    // 2015.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted; the base model's own text is appended after the closing brace.
    return "TitleModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + "}" + super.toString();
  }
}
