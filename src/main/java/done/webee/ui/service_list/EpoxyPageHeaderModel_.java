/*
 * Extends the page-header Epoxy model with a fluent setter and getter for each of its four display
 * fields (title, subTitle, backgroundIcon, icon) and for four optional lifecycle listeners. Each
 * setter calls onMutation before writing, so Epoxy can reject changes made after the model was
 * added. The controller adds the model through addTo, which also records its state; handlePreBind
 * and handlePostBind then check that this state is unchanged around binding, and the bound
 * listener is fired in between. Visibility callbacks forward to their listener and then to the
 * superclass. reset, equals and hashCode all cover the same fields, so Epoxy's diffing sees every
 * content change.
 */
package done.webee.ui.service_list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

public class EpoxyPageHeaderModel_ extends EpoxyPageHeaderModel implements GeneratedModel<EpoxyPageHeaderModel.PageHeaderHolder>, EpoxyPageHeaderModelBuilder {
  /**
   * Listener fields are written only through the fluent setters below; equals and hashCode look
   * only at whether each one is set, so replacing one listener with another does not count as a
   * model change.
   */
  private OnModelBoundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> onModelBoundListener;
  private OnModelUnboundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; this call then records the model's state, which gives
    // the later validateStateHasNotChangedSinceAdded checks their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyPageHeaderModel.PageHeaderHolder object, final int position) {
    // Runs before the holder is bound and fails with this message if any field changed after the
    // add, since the diff would then have used stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyPageHeaderModel.PageHeaderHolder object, int position) {
    // The bound listener runs after bind, and the second check below catches any field that bind
    // or the listener itself changed.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyPageHeaderModel_ onBind(
      OnModelBoundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener) {
    // onMutation makes Epoxy reject the change if this model is already added to a controller, so
    // listeners must be set while the model is being built.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyPageHeaderModel.PageHeaderHolder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after it is
    // unbound; the visibility callbacks below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyPageHeaderModel_ onUnbind(
      OnModelUnboundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyPageHeaderModel.PageHeaderHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyPageHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyPageHeaderModel.PageHeaderHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyPageHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ title(String title) {
    // Each content setter follows the same steps: the onMutation check, then the assignment, then
    // return this for chaining. Null is accepted and compared null-safely in equals.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public EpoxyPageHeaderModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return subTitle;
  }

  @Override
  public EpoxyPageHeaderModel_ backgroundIcon(int backgroundIcon) {
    onMutation();
    this.backgroundIcon = backgroundIcon;
    return this;
  }

  public int backgroundIcon() {
    return backgroundIcon;
  }

  @Override
  public EpoxyPageHeaderModel_ icon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public String icon() {
    return icon;
  }

  @Override
  public EpoxyPageHeaderModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the superclass
    // and narrow the return type, so a chain stays typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyPageHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PageHeaderHolder createNewHolder() {
    return new PageHeaderHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_page_header;
  }

  @Override
  public EpoxyPageHeaderModel_ reset() {
    // Returns every listener and field to its default (null, or 0 for backgroundIcon) before the
    // superclass reset, so a reused instance starts out like a new one.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.title = null;
    this.subTitle = null;
    this.backgroundIcon = 0;
    this.icon = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyPageHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyPageHeaderModel_ that = (EpoxyPageHeaderModel_) o;
    // Two listeners match when both are null or both are set; a model with an onBind listener
    // never equals one without.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe equality: two null titles are equal, but a null title and an empty one are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (backgroundIcon != that.backgroundIcon) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, to match equals. For example, with only
    // onModelBoundListener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    // backgroundIcon is added as a plain int, so the 0 left by reset adds nothing beyond the
    // multiply.
    result = 31 * result + backgroundIcon;
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass's own text is appended after the
    // closing brace.
    return "EpoxyPageHeaderModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + ", backgroundIcon=" + backgroundIcon
        + ", icon=" + icon
        + "}"
        + super.toString();
  }
}
