/*
 * Builds an Epoxy list model for one dues entry. Callers set the date, due date, total point,
 * currency, status color and detail list through chained setters, and each setter calls onMutation
 * before it writes the field inherited from DuesModel. Optional bound, unbound and visibility
 * listeners sit in four fields and are called from the matching lifecycle callbacks, before or
 * after the parent's own handling. addTo adds the model with debug validation, and the pre-bind
 * and post-bind hooks then check that its state has not changed since then, which is why equals
 * and hashCode cover every settable field.
 */
package done.webee.ui.dues;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;
import done.webee.data.model.DuesDetail;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class DuesModel_ extends DuesModel
    implements GeneratedModel<DuesModel.TransactionHolder>, DuesModelBuilder {
  /**
   * Each listener field stays null until its setter runs. equals and hashCode look only at whether
   * it is null, so swapping one non-null listener for another does not change model equality.
   */
  private OnModelBoundListener<DuesModel_, TransactionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DuesModel_, TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DuesModel_, TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DuesModel_, TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first, then the debug-validation path records the state that the
    // later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TransactionHolder object, final int position) {
    // Runs before the holder is bound, so a model edited after addTo is reported before its
    // changed state reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TransactionHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener call, so a listener that edits the model during binding
    // is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DuesModel_ onBind(
      OnModelBoundListener<DuesModel_, TransactionHolder> listener) {
    // Each setter calls onMutation before writing, which lets Epoxy reject changes to a model that
    // has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransactionHolder object) {
    // The parent's unbind runs before the listener is told, the reverse of the order used for
    // visibility changes.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DuesModel_ onUnbind(
      OnModelUnboundListener<DuesModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TransactionHolder object) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DuesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DuesModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransactionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DuesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DuesModel_, TransactionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the inherited field and returns this so calls can be chained. A null date is stored as
   * it is and compares equal only to another null.
   */
  public DuesModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String date() {
    return this.date;
  }

  public DuesModel_ dueDate(String dueDate) {
    onMutation();
    this.dueDate = dueDate;
    return this;
  }

  public String dueDate() {
    return this.dueDate;
  }

  public DuesModel_ totalPoint(String totalPoint) {
    onMutation();
    this.totalPoint = totalPoint;
    return this;
  }

  public String totalPoint() {
    return this.totalPoint;
  }

  public DuesModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  /**
   * statusColor is a primitive int, so reset sets it to 0 rather than null, and hashCode adds it
   * unchanged.
   */
  public DuesModel_ statusColor(int statusColor) {
    onMutation();
    this.statusColor = statusColor;
    return this;
  }

  public int statusColor() {
    return this.statusColor;
  }

  /**
   * The list is stored by reference and compared with List.equals, so later edits to the same list
   * instance also change this model's equality and hash.
   */
  public DuesModel_ duesDetails(List<DuesDetail> duesDetails) {
    onMutation();
    this.duesDetails = duesDetails;
    return this;
  }

  public List<DuesDetail> duesDetails() {
    return this.duesDetails;
  }

  /**
   * The id, layout, span and show/hide overloads only forward to the parent and narrow the return
   * type, so chaining keeps the DuesModel_ type.
   */
  public DuesModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DuesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public DuesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public DuesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DuesModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public DuesModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public DuesModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public DuesModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public DuesModel_ show() {
    super.show();
    return this;
  }

  public DuesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public DuesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TransactionHolder createNewHolder() {
    // Each new view gets its own TransactionHolder instance.
    return new TransactionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when none has been set through layout(int).
    return R.layout.model_dues;
  }

  @Override
  public DuesModel_ reset() {
    // Clears all four listeners and all six data fields before the parent reset, so a reused model
    // keeps no listener or data from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.date = null;
    this.dueDate = null;
    this.totalPoint = null;
    this.currency = null;
    this.statusColor = 0;
    this.duesDetails = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DuesModel_)) return false;
    // Parent equality is checked first. The remaining checks compare listener presence, then each
    // data field with a null-safe equals.
    if (!super.equals(o)) return false;
    DuesModel_ that = (DuesModel_) o;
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
    // Two null dates are equal, but a null date and a non-null date are not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (dueDate != null ? !dueDate.equals(that.dueDate) : that.dueDate != null) {
      return false;
    }
    if (totalPoint != null ? !totalPoint.equals(that.totalPoint) : that.totalPoint != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (statusColor != that.statusColor) {
      return false;
    }
    if (duesDetails != null ? !duesDetails.equals(that.duesDetails) : that.duesDetails != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, so equal models give equal hashes. For
    // example, if only the bound listener is set and every other field is null or 0, the result is
    // (31*h + 1) * 31^9, where h is the parent hash, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
    result = 31 * result + (totalPoint != null ? totalPoint.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + statusColor;
    result = 31 * result + (duesDetails != null ? duesDetails.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's own string is added after the closing
    // brace.
    return "DuesModel_{" +
        "date=" + date +
        ", dueDate=" + dueDate +
        ", totalPoint=" + totalPoint +
        ", currency=" + currency +
        ", statusColor=" + statusColor +
        ", duesDetails=" + duesDetails +
        "}" + super.toString();
  }
}
