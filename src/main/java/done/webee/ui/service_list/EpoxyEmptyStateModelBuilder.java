package done.webee.ui.service_list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.ui.empty_state.EmptyStateActionType;

/**
 * Builder for {@link EpoxyEmptyStateModel_}.
 */
public interface EpoxyEmptyStateModelBuilder {
  /**
   * Each id overload sets the identity that tells this model apart from others in the list. All of
   * them return the builder so calls chain.
   */
  EpoxyEmptyStateModelBuilder id(CharSequence key);

  EpoxyEmptyStateModelBuilder id(CharSequence key, long id);

  EpoxyEmptyStateModelBuilder id(CharSequence key, CharSequence... keyParts);

  EpoxyEmptyStateModelBuilder id(long id);

  EpoxyEmptyStateModelBuilder id(long id1, long id2);

  EpoxyEmptyStateModelBuilder id(Number... idParts);

  /**
   * Replaces the default cell layout. The layout must still contain both bound view ids.
   */
  EpoxyEmptyStateModelBuilder layout(int layoutRes);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  EpoxyEmptyStateModelBuilder onBind(
      OnModelBoundListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  EpoxyEmptyStateModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  EpoxyEmptyStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> listener);

  /**
   * Register a listener that will be called when the visible area of this model changes.
   */
  EpoxyEmptyStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> listener);

  /**
   * Register a listener that will be called when this model is clicked.
   */
  EpoxyEmptyStateModelBuilder clickListener(
      OnModelClickListener<EpoxyEmptyStateModel_, EpoxyEmptyStateModel.EmptyStateHolder> listener);

  /**
   * Register a listener that will be called when this model is clicked.
   */
  EpoxyEmptyStateModelBuilder clickListener(View.OnClickListener listener);

  /**
   * A null or empty title hides the title view. The click listener set above takes effect only
   * when an action type is set. Both clickListener setters write the same field, so the later call
   * wins.
   */
  EpoxyEmptyStateModelBuilder title(String title);

  /**
   * A null or empty action title hides the button.
   */
  EpoxyEmptyStateModelBuilder actionTitle(String actionTitle);

  /**
   * With a null action type, the button gets no click listener.
   */
  EpoxyEmptyStateModelBuilder actionType(EmptyStateActionType actionType);

  EpoxyEmptyStateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
