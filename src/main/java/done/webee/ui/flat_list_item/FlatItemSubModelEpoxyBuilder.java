package done.webee.ui.flat_list_item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link FlatItemSubModelEpoxy} instances.
 */
public interface FlatItemSubModelEpoxyBuilder {
  /**
   * Sets the model id that Epoxy uses to tell rows apart. FlatItemCell passes the 1-based sub-item
   * index, so ids are unique only within one sub-item list.
   */
  FlatItemSubModelEpoxyBuilder id(long id);

  /**
   * Builds one id from two numbers, for rows identified by a pair of values.
   */
  FlatItemSubModelEpoxyBuilder id(long id1, long id2);

  /**
   * Builds the id from a text key, for rows identified by a string rather than a number.
   */
  FlatItemSubModelEpoxyBuilder id(CharSequence key);

  FlatItemSubModelEpoxyBuilder id(CharSequence key, long id);

  /**
   * Builds the id from any number of numeric parts.
   */
  FlatItemSubModelEpoxyBuilder id(Number... ids);

  FlatItemSubModelEpoxyBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Replaces the layout this model inflates. The new layout must still contain the five views its
   * holder binds.
   */
  FlatItemSubModelEpoxyBuilder layout(int layoutRes);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#name}.
   */
  FlatItemSubModelEpoxyBuilder name(String name);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#description}.
   */
  FlatItemSubModelEpoxyBuilder description(String description);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#bottomRightNote}.
   */
  FlatItemSubModelEpoxyBuilder bottomRightNote(String bottomRightNote);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#bottomLeftNote}.
   */
  FlatItemSubModelEpoxyBuilder bottomLeftNote(String bottomLeftNote);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#photo}.
   */
  FlatItemSubModelEpoxyBuilder photo(String photo);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#onClickListener}.
   */
  FlatItemSubModelEpoxyBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Set the value for {@link FlatItemSubModelEpoxy#onClickListener}.
   */
  FlatItemSubModelEpoxyBuilder onClickListener(OnModelClickListener<FlatItemSubModelEpoxy_, FlatItemSubModelEpoxy.ViewHolder> onClickListener);

  /**
   * Called each time the model is bound to a holder, after its fields are applied.
   */
  FlatItemSubModelEpoxyBuilder onBind(
      OnModelBoundListener<FlatItemSubModelEpoxy_, FlatItemSubModelEpoxy.ViewHolder> onModelBoundListener);

  /**
   * Called when the model's view is unbound, for example before it is recycled.
   */
  FlatItemSubModelEpoxyBuilder onUnbind(
      OnModelUnboundListener<FlatItemSubModelEpoxy_, FlatItemSubModelEpoxy.ViewHolder> onModelUnboundListener);

  /**
   * Reports visibility state changes of the row while it scrolls.
   */
  FlatItemSubModelEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlatItemSubModelEpoxy_, FlatItemSubModelEpoxy.ViewHolder> onModelVisibilityStateChangedListener);

  /**
   * Reports how much of the row is visible as it scrolls.
   */
  FlatItemSubModelEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlatItemSubModelEpoxy_, FlatItemSubModelEpoxy.ViewHolder> onModelVisibilityChangedListener);

  /**
   * Set a callback to override the span size for this view in the RecyclerView.
   */
  FlatItemSubModelEpoxyBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
