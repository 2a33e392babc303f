package done.webee.ui.service_list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link EpoxyPageHeaderModel_}.
 */
public interface EpoxyPageHeaderModelBuilder {
  /**
   * Identity setters that tell this header apart from other models. Each returns the builder for
   * chaining.
   */
  EpoxyPageHeaderModelBuilder id(CharSequence key);

  EpoxyPageHeaderModelBuilder id(CharSequence key, long id);

  EpoxyPageHeaderModelBuilder id(CharSequence key, CharSequence... keyParts);

  EpoxyPageHeaderModelBuilder id(long id);

  EpoxyPageHeaderModelBuilder id(long id1, long id2);

  EpoxyPageHeaderModelBuilder id(Number... idParts);

  /**
   * Replaces the default layout. It must still contain all three bound view ids.
   */
  EpoxyPageHeaderModelBuilder layout(int layoutRes);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  EpoxyPageHeaderModelBuilder onBind(
      OnModelBoundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  EpoxyPageHeaderModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  EpoxyPageHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener);

  /**
   * Register a listener that will be called when the visible area of this model changes.
   */
  EpoxyPageHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPageHeaderModel_, EpoxyPageHeaderModel.PageHeaderHolder> listener);

  /**
   * A null or empty title leaves the title view unchanged.
   */
  EpoxyPageHeaderModelBuilder title(String title);

  EpoxyPageHeaderModelBuilder subTitle(String subTitle);

  /**
   * Drawable resource id for the background. 0 skips it.
   */
  EpoxyPageHeaderModelBuilder backgroundIcon(int backgroundIcon);

  /**
   * When non-empty, this is loaded into the same image view after backgroundIcon and shown at 0.2
   * alpha.
   */
  EpoxyPageHeaderModelBuilder icon(String icon);

  /**
   * Lets the model set its own span size.
   */
  EpoxyPageHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
