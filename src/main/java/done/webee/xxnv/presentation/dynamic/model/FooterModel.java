/*
 * Footer row model that adds nothing to the base bind, and whose holder declares no views of its
 * own.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.base.BaseEpoxyHolder;

public abstract class FooterModel extends EpoxyModelWithHolder<FooterModel.ComponentHolder> {

  @Override
  public void bind(ComponentHolder holder) {
    super.bind(holder);
  }

  class ComponentHolder extends BaseEpoxyHolder {
  }
}
