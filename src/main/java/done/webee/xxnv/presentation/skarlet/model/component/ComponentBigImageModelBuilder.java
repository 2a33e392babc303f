/*
 * Declares the chainable setters through which callers configure a big-image row. Each returns the
 * builder so calls can be strung together, and the generated model implements every method.
 * Besides the five text attributes and the click listener, it exposes Epoxy's id, layout,
 * span-size and lifecycle-listener hooks.
 */
package done.webee.xxnv.presentation.skarlet.model.component;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ComponentBigImageModel_} instances.
 */
public interface ComponentBigImageModelBuilder {
  /**
   * The id overloads offer several ways to derive the row's identity: a string key, a key plus a
   * number, several keys, one or two longs, or a list of numbers.
   */
  ComponentBigImageModelBuilder id(CharSequence key);

  ComponentBigImageModelBuilder id(CharSequence key, long identifier);

  ComponentBigImageModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComponentBigImageModelBuilder id(long id);

  ComponentBigImageModelBuilder id(Number... hashCodeInputs);

  ComponentBigImageModelBuilder id(long id1, long id2);

  ComponentBigImageModelBuilder layout(int layoutRes);

  ComponentBigImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ComponentBigImageModelBuilder title(String title);

  ComponentBigImageModelBuilder overline(String overline);

  ComponentBigImageModelBuilder description(String description);

  ComponentBigImageModelBuilder image(String image);

  ComponentBigImageModelBuilder notice(String notice);

  /**
   * There are two click setters: a plain view listener, or a listener that also receives the model
   * and holder.
   */
  ComponentBigImageModelBuilder clickListener(View.OnClickListener clickListener);

  ComponentBigImageModelBuilder clickListener(OnModelClickListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> clickListener);

  /**
   * These four listeners are called back when the row is bound, is unbound, or changes its
   * on-screen visibility.
   */
  ComponentBigImageModelBuilder onBind(OnModelBoundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener);

  ComponentBigImageModelBuilder onUnbind(OnModelUnboundListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener);

  ComponentBigImageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener);

  ComponentBigImageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComponentBigImageModel_, ComponentBigImageModel.ComponentHolder> listener);
}
