/*
 * Builds a radio-group section for an Epoxy controller. Chained setters fill the inherited fields
 * (items, title, subtitle, price listener, validations, section id, currency), and every attribute
 * setter calls onMutation before storing its value. After the controller adds the model through
 * addTo, the bind hooks check that nothing changed since it was added. Optional bound, unbound and
 * visibility listeners run around the base class handling. reset clears all attributes and
 * listeners so the instance can be filled again.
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
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;

import java.util.List;

/**
 * Generated model. Setters pass through onMutation, and equals/hashCode cover every attribute, so
 * Epoxy's diffing rebinds the section when any attribute changes.
 */
public class RadioGroupModel_ extends RadioGroupModel implements GeneratedModel<RadioGroupModel.ComponentHolder>, RadioGroupModelBuilder {
  /**
   * Set through onBind and called from handlePostBind with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Set through onVisibilityStateChanged(listener); it hears each new visibility state before the
   * base class does.
   */
  private OnModelVisibilityStateChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Set through onVisibilityChanged(listener); it receives the visible percentages and pixel sizes
   * before the base class does.
   */
  private OnModelVisibilityChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioGroupModel.ComponentHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioGroupModel.ComponentHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioGroupModel_ onBind(OnModelBoundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener) {
    // Like every attribute setter here, it calls onMutation before storing, so a change made after
    // addTo is reported by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioGroupModel.ComponentHolder object) {
    // The base unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioGroupModel_ onUnbind(OnModelUnboundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioGroupModel.ComponentHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioGroupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioGroupModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: the listener first, then the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioGroupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioGroupModel_ checkItemList(List<Data> checkItemList) {
    onMutation();
    // The list is stored by reference, and equals compares it with List.equals, which checks
    // elements in order.
    this.checkItemList = checkItemList;
    return this;
  }

  /**
   * A plain getter with no onMutation; reading never counts as a change.
   */
  public List<Data> checkItemList() {
    return this.checkItemList;
  }

  @Override
  public RadioGroupModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public RadioGroupModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  @Override
  public RadioGroupModel_ onPriceUpdateListener(OnPriceUpdateListener onPriceUpdateListener) {
    onMutation();
    // The price listener is compared through its own equals and hashCode, unlike the four bind and
    // visibility listeners, which count only by whether they are set.
    this.onPriceUpdateListener = onPriceUpdateListener;
    return this;
  }

  public OnPriceUpdateListener onPriceUpdateListener() {
    return this.onPriceUpdateListener;
  }

  @Override
  public RadioGroupModel_ validationList(List<Validation> validationList) {
    onMutation();
    this.validationList = validationList;
    return this;
  }

  public List<Validation> validationList() {
    return this.validationList;
  }

  @Override
  public RadioGroupModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  @Override
  public RadioGroupModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public RadioGroupModel_ id(long id) {
    // The id overloads and the layout, span and show/hide setters hand the value to the base class
    // and return this typed as RadioGroupModel_, so chaining keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public RadioGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioGroupModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RadioGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioGroupModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RadioGroupModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioGroupModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public RadioGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioGroupModel.ComponentHolder createNewHolder() {
    // Called when a new view holder is needed; the holder type must match the one the bind methods
    // of RadioGroupModel expect.
    return new RadioGroupModel.ComponentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.dynamic_component_radio_group_model;
  }

  @Override
  public RadioGroupModel_ reset() {
    // Clears the four listeners and all seven attributes, then lets the base class clear its own
    // state; it returns this so setters can follow.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checkItemList = null;
    this.title = null;
    this.subTitle = null;
    this.onPriceUpdateListener = null;
    this.validationList = null;
    this.sectionId = null;
    this.currency = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once; an object that is not a RadioGroupModel_ never is.
    if (o == this) return true;
    if (!(o instanceof RadioGroupModel_)) return false;
    // The base class comparison runs first, and any difference there ends the check.
    if (!super.equals(o)) return false;
    RadioGroupModel_ that = (RadioGroupModel_) o;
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
    // These checks treat null safely: two nulls are equal, while null against non-null is not. For
    // example, title null here and "A" there returns false.
    if (checkItemList != null ? !checkItemList.equals(that.checkItemList) : that.checkItemList != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (onPriceUpdateListener != null ? !onPriceUpdateListener.equals(that.onPriceUpdateListener) : that.onPriceUpdateListener != null) {
      return false;
    }
    if (validationList != null ? !validationList.equals(that.validationList) : that.validationList != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each part with a factor of 31; listeners add only 1
    // or 0 for presence, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With base hash h and no listeners, the four presence steps give 31^4 times h; each field
    // hash is then added after a further multiply by 31.
    result = 31 * result + (checkItemList != null ? checkItemList.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (onPriceUpdateListener != null ? onPriceUpdateListener.hashCode() : 0);
    result = 31 * result + (validationList != null ? validationList.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven attributes, then appends the base class text; only the price listener among
    // the listeners appears.
    return "RadioGroupModel_{"
        + "checkItemList=" + checkItemList
        + ", title=" + title
        + ", subTitle=" + subTitle
        + ", onPriceUpdateListener=" + onPriceUpdateListener
        + ", validationList=" + validationList
        + ", sectionId=" + sectionId
        + ", currency=" + currency
        + "}" + super.toString();
  }
}
