/*
 * Epoxy model for one hotel search result cell, holding url, hotel title, stars, minimum price,
 * currency and a click listener, plus up to four optional lifecycle listeners. A controller builds
 * it through the chained setters and adds it; Epoxy then creates a HotelListHolder on the default
 * layout and binds, with the pre- and post-bind hooks checking that nothing changed since adding.
 * equals and hashCode cover every data field plus listener presence, which is what Epoxy's diffing
 * uses to decide whether a cell must be rebound. reset returns the model to a blank state for
 * reuse.
 */
package done.webee.ui.hotel_search_result;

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

/**
 * Concrete model with builder setters. Each setter records a mutation before assigning, so a
 * change made after the model was added to a controller is caught by the bind hooks.
 */
public class HotelSearchResultListModel_ extends HotelSearchResultListModel implements GeneratedModel<HotelSearchResultListModel.HotelListHolder>, HotelSearchResultListModelBuilder {
  /**
   * Optional callbacks; null means none. Each is set only through its own setter, cleared by reset
   * and compared in equals by presence alone.
   */
  private OnModelBoundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then enables the check that it is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HotelSearchResultListModel.HotelListHolder object, final int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HotelSearchResultListModel.HotelListHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, it records a mutation first, so calling it after the model was added
   * fails the bind-time check.
   */
  @Override
  public HotelSearchResultListModel_ onBind(OnModelBoundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotelSearchResultListModel.HotelListHolder object) {
    // The base class unbinds first; the listener, if any, is then called with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelSearchResultListModel_ onUnbind(OnModelUnboundListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HotelSearchResultListModel.HotelListHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotelSearchResultListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HotelSearchResultListModel.HotelListHolder object) {
    // As with the visibility state, the listener is called before the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotelSearchResultListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Data setters store the value as given, null included; nothing is formatted here.
   */
  @Override
  public HotelSearchResultListModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * Getters record no mutation, so reading the model after it was added does not trip validation.
   */
  public String url() {
    return this.url;
  }

  @Override
  public HotelSearchResultListModel_ hotelTitle(String hotelTitle) {
    onMutation();
    this.hotelTitle = hotelTitle;
    return this;
  }

  public String hotelTitle() {
    return this.hotelTitle;
  }

  @Override
  public HotelSearchResultListModel_ stars(String stars) {
    onMutation();
    this.stars = stars;
    return this;
  }

  public String stars() {
    return this.stars;
  }

  @Override
  public HotelSearchResultListModel_ minPrice(String minPrice) {
    onMutation();
    this.minPrice = minPrice;
    return this;
  }

  public String minPrice() {
    return this.minPrice;
  }

  @Override
  public HotelSearchResultListModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public HotelSearchResultListModel_ clickListener(OnModelClickListener<HotelSearchResultListModel_, HotelSearchResultListModel.HotelListHolder> clickListener) {
    onMutation();
    // A null listener stays null; otherwise it is wrapped into the plain listener bind attaches.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The typed listener is wrapped so it can sit in the same View.OnClickListener field as the
      // plain one.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public HotelSearchResultListModel_ clickListener(View.OnClickListener clickListener) {
    // A plain listener is stored as is, replacing any wrapped one set through the other overload,
    // since both share one field.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public HotelSearchResultListModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the base class and return
    // this typed as the subclass, so chained calls keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ layout(int layoutRes) {
    // A layout set here replaces the default one for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ show() {
    // show, show(boolean) and hide toggle whether the cell is displayed, through the base class.
    super.show();
    return this;
  }

  @Override
  public HotelSearchResultListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelSearchResultListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HotelSearchResultListModel.HotelListHolder createNewHolder() {
    // Each new view gets a fresh holder, into which the model is then bound.
    return new HotelSearchResultListModel.HotelListHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called. The holder binding expects its view ids.
    return R.layout.view_hotel_result_cell;
  }

  @Override
  public HotelSearchResultListModel_ reset() {
    // Clears all six data fields and four listeners so the model can be reused as if new; the base
    // reset then clears the base class's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.url = null;
    this.hotelTitle = null;
    this.stars = null;
    this.minPrice = null;
    this.currency = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type come first; the base class then compares its own fields before any data
    // field here is looked at.
    if (o == this) return true;
    if (!(o instanceof HotelSearchResultListModel_)) return false;
    if (!super.equals(o)) return false;
    HotelSearchResultListModel_ that = (HotelSearchResultListModel_) o;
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
    // Data fields use null-safe equals: two nulls match, a null and a value do not.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (hotelTitle != null ? !hotelTitle.equals(that.hotelTitle) : that.hotelTitle != null) {
      return false;
    }
    if (stars != null ? !stars.equals(that.stars) : that.stars != null) {
      return false;
    }
    if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // The click listener uses its own equals; for a class that does not define one only the same
    // object matches, so a new listener object on each build makes the models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, each
    // data field its hash or 0 for null. Example: from base hash h with only the bound listener
    // set, the first two steps give 31h+1 and then 31(31h+1)+0 = 961h+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (hotelTitle != null ? hotelTitle.hashCode() : 0);
    result = 31 * result + (stars != null ? stars.hashCode() : 0);
    result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener only, leaving out the other listeners, and
    // appends the base class's text.
    return "HotelSearchResultListModel_{"
        + "url=" + url
        + ", hotelTitle=" + hotelTitle
        + ", stars=" + stars
        + ", minPrice=" + minPrice
        + ", currency=" + currency
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
