package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;

import java.util.List;

/**
 * Chained setters for a radio group section. Every method returns the builder, so calls can be
 * strung together before adding the model.
 */
public interface RadioGroupModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model
   */
  RadioGroupModelBuilder layout(int layoutRes);

  /**
   * @param id The stable id to use for this model
   */
  RadioGroupModelBuilder id(long id);

  /**
   * @param id1 The first part of the stable id to use for this model
   * @param id2 The second part of the stable id to use for this model
   */
  RadioGroupModelBuilder id(long id1, long id2);

  /**
   * @param key A key that represents this model. Each string key is hashed into a 64bit long.
   */
  RadioGroupModelBuilder id(CharSequence key);

  /**
   * @param key1 A key that represents this model. Each string key is hashed into a 64bit long.
   * @param key2 A number combined with the key
   */
  RadioGroupModelBuilder id(CharSequence key1, long key2);

  /**
   * @param key1 A key that represents this model. Each string key is hashed into a 64bit long.
   * @param key2 Further keys combined with the first one
   */
  RadioGroupModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param ids ids used for this model
   */
  RadioGroupModelBuilder id(Number... ids);

  /**
   * @param checkItemList The items to show as radio buttons
   */
  RadioGroupModelBuilder checkItemList(List<Data> checkItemList);

  /**
   * @param title A title to display for this component
   */
  RadioGroupModelBuilder title(String title);

  /**
   * @param subTitle A subtitle to display for this component
   */
  RadioGroupModelBuilder subTitle(String subTitle);

  /**
   * @param onPriceUpdateListener A listener notified when the selected price changes
   */
  RadioGroupModelBuilder onPriceUpdateListener(OnPriceUpdateListener onPriceUpdateListener);

  /**
   * @param validationList The validation rules of this section
   */
  RadioGroupModelBuilder validationList(List<Validation> validationList);

  /**
   * @param sectionId The id of this section
   */
  RadioGroupModelBuilder sectionId(String sectionId);

  /**
   * @param currency The currency used to format prices
   */
  RadioGroupModelBuilder currency(String currency);

  /**
   * Called with the model, the holder and the adapter position after each bind.
   */
  RadioGroupModelBuilder onBind(OnModelBoundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener);

  /**
   * Called with the model and the holder after the holder is unbound.
   */
  RadioGroupModelBuilder onUnbind(OnModelUnboundListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener);

  /**
   * Receives Epoxy visibility state changes, such as becoming visible or invisible, together with
   * the holder.
   */
  RadioGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener);

  /**
   * Receives the visible percentage and the visible pixel size of both height and width whenever
   * they change.
   */
  RadioGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioGroupModel_, RadioGroupModel.ComponentHolder> listener);

  /**
   * Set a spanSizeOverride if you want to override the span size of the generated epoxy model.
   */
  RadioGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
