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
 * Fluent setters for CheckBoxListModel_, each returning the builder so calls chain. Attribute and
 * listener setters fail Epoxy's mutation check once the model has been added to a controller.
 */
public interface CheckBoxListModelBuilder {
  /**
   * @param layoutRes The layout resource to be used by this model and its ComponentHolder.
   */
  CheckBoxListModelBuilder layout(int layoutRes);

  /**
   * The string key is hashed into the model's long id.
   */
  CheckBoxListModelBuilder id(CharSequence key);

  /**
   * @param id An id for this model. This should be unique across all models in the adapter,
   * otherwise there will be errors. You should use this if you need a greater range of id values
   * than allowed by {@link #id(long)}, which will be uncommon. If non unique ids are used or no
   * id is provided there will likely be errors.
   */
  CheckBoxListModelBuilder id(CharSequence key, long id);

  /**
   * The id must be unique among all models in the same adapter.
   */
  CheckBoxListModelBuilder id(long id);

  /**
   * @param id An id for this model. This should be unique across all models in the adapter,
   * otherwise there will be errors. If non unique ids are used or no id is provided there will
   * likely be errors.
   * @param id2 An alternative way to set the id. If two values are set, they will be added
   * together for the final value. This is a convenient way to avoid collisions when you have
   * multiple types of views in a list that are dynamically inserted/removed from the list. You can
   * statically set the first part of the id to your view type, and then make the second part a
   * dynamic value like the id of your adapter object (which of course must not collide with your
   * view type values).
   */
  CheckBoxListModelBuilder id(long id, long id2);

  /**
   * @param key An id for this model. This should be unique across all models in the adapter,
   * otherwise there will be errors. You should use this if you need a greater range of id values
   * than allowed by {@link #id(long)}, which will be uncommon. If non unique ids are used or no
   * id is provided there will likely be errors.
   */
  CheckBoxListModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All the numbers are combined into a single id.
   */
  CheckBoxListModelBuilder id(Number... ids);

  /**
   * List items, single or multiple
   */
  CheckBoxListModelBuilder checkItemList(List<Data> checkItemList);

  /**
   * On priceUpdate listener
   */
  CheckBoxListModelBuilder onPriceUpdateListener(OnPriceUpdateListener onPriceUpdateListener);

  /**
   * Currency of price
   */
  CheckBoxListModelBuilder currency(String currency);

  /**
   * Section ID
   */
  CheckBoxListModelBuilder sectionId(String sectionId);

  /**
   * Header text shown above the list. Null or empty adds no header.
   */
  CheckBoxListModelBuilder title(String title);

  CheckBoxListModelBuilder subTitle(String subTitle);

  /**
   * Validation
   */
  CheckBoxListModelBuilder validationList(List<Validation> validationList);

  /**
   * Called after each bind with the model, its holder and the adapter position.
   */
  CheckBoxListModelBuilder onBind(
      OnModelBoundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener);

  /**
   * Called after the holder has been unbound.
   */
  CheckBoxListModelBuilder onUnbind(
      OnModelUnboundListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener);

  CheckBoxListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener
      );

  CheckBoxListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxListModel_, CheckBoxListModel.ComponentHolder> listener);

  /**
   * Sets the span count this model takes in a grid layout.
   */
  CheckBoxListModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
