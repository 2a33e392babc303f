/*
 * Completes the check-box list model for Epoxy. It holds optional bind, unbind and visibility
 * listeners, offers a fluent setter and a plain getter for each data field, and supplies equality,
 * hashing, reset and a default layout. Each setter calls onMutation before writing, so Epoxy can
 * flag changes made after the model was added to a controller. Data enters through the setters and
 * reaches CheckBoxListModel.bind when Epoxy binds a holder, and the hooks here run around that
 * bind. equals and hashCode decide when Epoxy treats two builds of the model as unchanged.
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
 * Each overridden setter returns this concrete type, which satisfies the builder interface and
 * keeps calls chainable.
 */
public class CheckBoxListModel_ extends CheckBoxListModel implements GeneratedModel<CheckBoxListModel.ComponentHolder>, CheckBoxListModelBuilder {
  /**
   * The four hooks are optional and stay null until set; in equals and hashCode only whether each
   * one is set counts, not which listener it is.
   */
  private OnModelBoundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CheckBoxListModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, Epoxy's debug checks run on the add; the later
    // validateStateHasNotChangedSinceAdded calls compare against the state recorded at that point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_,
      final CheckBoxListModel.ComponentHolder object, final int position) {
    // Before the holder is filled, checks that the model still matches its state when added; a
    // mismatch fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CheckBoxListModel.ComponentHolder object, int position) {
    // The bound listener runs before the state check, so a listener that alters fields used by
    // hashCode makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckBoxListModel_ onBind(
      OnModelBoundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener) {
    // onMutation comes before the write so Epoxy can enforce its rule against changing models that
    // are already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CheckBoxListModel.ComponentHolder holder) {
    // The base unbind runs first and the unbind listener second; the visibility hooks below use
    // the opposite order and notify the listener before the base handler.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CheckBoxListModel_ onUnbind(
      OnModelUnboundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckBoxListModel.ComponentHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckBoxListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckBoxListModel.ComponentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckBoxListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every data setter here, this stores the reference as given; equals and hashCode then use
   * the list's own equality, so changing the list in place after adding changes the model's hash.
   */
  @Override
  public CheckBoxListModel_ validationList(List<Validation> validationList) {
    onMutation();
    this.validationList = validationList;
    return this;
  }

  public List<Validation> validationList() {
    return this.validationList;
  }

  @Override
  public CheckBoxListModel_ checkItemList(List<Data> checkItemList) {
    onMutation();
    this.checkItemList = checkItemList;
    return this;
  }

  public List<Data> checkItemList() {
    return this.checkItemList;
  }

  @Override
  public CheckBoxListModel_ onPriceUpdateListener(OnPriceUpdateListener onPriceUpdateListener) {
    onMutation();
    this.onPriceUpdateListener = onPriceUpdateListener;
    return this;
  }

  public OnPriceUpdateListener onPriceUpdateListener() {
    return this.onPriceUpdateListener;
  }

  @Override
  public CheckBoxListModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public CheckBoxListModel_ sectionId(String sectionId) {
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  public String sectionId() {
    return this.sectionId;
  }

  @Override
  public CheckBoxListModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public CheckBoxListModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  /**
   * The id overloads only forward to the base class and narrow the return type; the base class
   * decides how keys and numbers combine into one id.
   */
  @Override
  public CheckBoxListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckBoxListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxListModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckBoxListModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CheckBoxListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckBoxListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CheckBoxListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckBoxListModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this to get a new, empty holder for each view it creates.
   */
  @Override
  protected CheckBoxListModel.ComponentHolder createNewHolder() {
    return new CheckBoxListModel.ComponentHolder();
  }

  /**
   * Clears every hook and data field and then calls the base reset; checkedIds in the parent class
   * is not touched here.
   */
  @Override
  public CheckBoxListModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.validationList = null;
    this.checkItemList = null;
    this.onPriceUpdateListener = null;
    this.currency = null;
    this.sectionId = null;
    this.title = null;
    this.subTitle = null;
    super.reset();
    return this;
  }

  /**
   * Data fields compare by equals, and two nulls count as equal. Hooks compare only by whether
   * they are set, so two models holding different non-null bound listeners are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckBoxListModel_)) {
      return false;
    }
    // The base class fields are compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    CheckBoxListModel_ that = (CheckBoxListModel_) o;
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
    if (validationList != null ? !validationList.equals(that.validationList) : that.validationList != null) {
      return false;
    }
    if (checkItemList != null ? !checkItemList.equals(that.checkItemList) : that.checkItemList != null) {
      return false;
    }
    if (onPriceUpdateListener != null ? !onPriceUpdateListener.equals(that.onPriceUpdateListener) : that.onPriceUpdateListener != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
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
   * Mirrors equals field by field, so equal models hash alike, and each hook adds 1 if set and 0
   * if not. For example, with a base hash of 7 and only the bound listener set, the first step
   * gives 31*7+1=218 and the next three give 6758, 209498 and 6494438. Int arithmetic wraps
   * silently once later fields push the result past its range.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (validationList != null ? validationList.hashCode() : 0);
    result = 31 * result + (checkItemList != null ? checkItemList.hashCode() : 0);
    result = 31 * result + (onPriceUpdateListener != null ? onPriceUpdateListener.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  /**
   * Prints the data fields only, leaves out the hooks, and appends the base class's text after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "CheckBoxListModel_{"
        + "validationList=" + validationList
        + ", checkItemList=" + checkItemList
        + ", onPriceUpdateListener=" + onPriceUpdateListener
        + ", currency=" + currency
        + ", sectionId=" + sectionId
        + ", title=" + title
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }

  /**
   * Used when layout() was not called. The layout must contain epoxy_sublist and
   * layout_checkbox_header, because the holder's binding requires both ids.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.dynamic_checkbox_list;
  }
}
