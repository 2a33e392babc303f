/*
 * Concrete model that the list controller instantiates: its fluent setters fill the fields
 * HotelListMapModel.bind reads, and it supplies the holder and default layout. Every field setter
 * declared here first calls onMutation, which lets Epoxy reject changes made after the model was
 * added to a controller. handlePreBind and handlePostBind then check that the state stayed
 * unchanged around each bind. Four optional listeners are stored here and called from the bind,
 * unbind and visibility callbacks. equals and hashCode drive Epoxy's diffing, so a change in any
 * compared field makes the row rebind.
 */
package done.webee.ui.hotel_map;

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

public class HotelListMapModel_ extends HotelListMapModel implements GeneratedModel<HotelListMapModel.HotelListHolder>, HotelListMapModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after unbind with this model and the holder; null means no callback.
   */
  private OnModelUnboundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, then addWithDebugValidation records its state at add
    // time, which the later validation calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final done.webee.ui.hotel_map.HotelListMapModel.HotelListHolder object, final int position) {
    // Throws if a setter changed the model between being added and being bound, reporting the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void handlePostBind(final done.webee.ui.hotel_map.HotelListMapModel.HotelListHolder object,
      final int position) {
    // Runs after HotelListMapModel.bind has filled the views, so the listener sees the finished
    // row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a mutation made during bind or by the listener is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelListMapModel_ onBind(
      OnModelBoundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener) {
    // Listeners count as model state, so installing one also goes through the mutation check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void unbind(done.webee.ui.hotel_map.HotelListMapModel.HotelListHolder object) {
    // The parent's unbind clears the photo click listener before the unbound listener is told, so
    // that listener sees the holder already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelListMapModel_ onUnbind(
      OnModelUnboundListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      done.webee.ui.hotel_map.HotelListMapModel.HotelListHolder object) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotelListMapModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      done.webee.ui.hotel_map.HotelListMapModel.HotelListHolder object) {
    // Same order as above: the listener first, then the parent's handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotelListMapModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelListMapModel_ url(String url) {
    // Each field setter follows this pattern: mutation check, store the value as given with no
    // trimming or validation, return this for chaining; the matching getter returns the stored
    // value.
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return this.url;
  }

  @Override
  public HotelListMapModel_ hotelTitle(String hotelTitle) {
    onMutation();
    this.hotelTitle = hotelTitle;
    return this;
  }

  public String hotelTitle() {
    return this.hotelTitle;
  }

  @Override
  public HotelListMapModel_ minPrice(String minPrice) {
    onMutation();
    this.minPrice = minPrice;
    return this;
  }

  public String minPrice() {
    return this.minPrice;
  }

  @Override
  public HotelListMapModel_ stars(String stars) {
    onMutation();
    this.stars = stars;
    return this;
  }

  public String stars() {
    return this.stars;
  }

  @Override
  public HotelListMapModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public HotelListMapModel_ clickListener(
      OnModelClickListener<HotelListMapModel_, HotelListMapModel.HotelListHolder> clickListener) {
    onMutation();
    // A null listener clears the field; otherwise the model-aware listener is wrapped as a plain
    // View.OnClickListener so bind can attach it to the photo.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public HotelListMapModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set by the other overload, since both share
    // one field.
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public HotelListMapModel_ isSnapped(boolean isSnapped) {
    onMutation();
    // Same effect as setSnapped in the parent, but the primitive parameter cannot be null.
    this.isSnapped = isSnapped;
    return this;
  }

  public boolean isSnapped() {
    return this.isSnapped;
  }

  @Override
  public HotelListMapModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type for chaining; the id
    // is what Epoxy uses to match this row across list updates.
    super.id(id);
    return this;
  }

  @Override
  public HotelListMapModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelListMapModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public HotelListMapModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelListMapModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HotelListMapModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelListMapModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would give, for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelListMapModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HotelListMapModel_ show() {
    // show and hide delegate and return this; a hidden model stays in the list but is not
    // displayed.
    super.show();
    return this;
  }

  @Override
  public HotelListMapModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelListMapModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HotelListMapModel.HotelListHolder createNewHolder() {
    // A fresh holder whose view fields stay null until a view is bound to it.
    return new HotelListMapModel.HotelListHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout() was not called.
    return R.layout.model_hotel_map_list_item;
  }

  @Override
  public HotelListMapModel_ reset() {
    // Restores every field this class and its parent declare to its initial value, then lets
    // EpoxyModel reset its own state, so a reused instance carries nothing over from its previous
    // row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.url = null;
    this.hotelTitle = null;
    this.minPrice = null;
    this.stars = null;
    this.currency = null;
    this.clickListener = null;
    this.isSnapped = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotelListMapModel_)) return false;
    // Compares the base model's state before any field here.
    if (!super.equals(o)) return false;
    HotelListMapModel_ that = (HotelListMapModel_) o;
    // Listeners are compared only by whether each is set, so supplying a new listener instance on
    // each rebuild does not by itself mark the row as changed.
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
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (hotelTitle != null ? !hotelTitle.equals(that.hotelTitle) : that.hotelTitle != null) {
      return false;
    }
    if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) {
      return false;
    }
    if (stars != null ? !stars.equals(that.stars) : that.stars != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // The click listener, by contrast, is compared with its own equals, so whether a new instance
    // counts as a change depends on that listener's equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, and each string adds its
    // hashCode, or 0 for null. For instance a set bound listener turns result r into 31*r + 1, and
    // int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (hotelTitle != null ? hotelTitle.hashCode() : 0);
    result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
    result = 31 * result + (stars != null ? stars.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's fields, then appends the base model's string.
    return "HotelListMapModel_{"
        + "url=" + url
        + ", hotelTitle=" + hotelTitle
        + ", minPrice=" + minPrice
        + ", stars=" + stars
        + ", currency=" + currency
        + ", clickListener=" + clickListener
        + ", isSnapped=" + isSnapped
        + "}" + super.toString();
  }
}
