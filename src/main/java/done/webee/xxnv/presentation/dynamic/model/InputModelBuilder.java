/*
 * Declares the chainable setters for the input field model, each returning the builder so calls
 * can be strung together. Alongside the id overloads, layout, span size and the four listener
 * setters typed to InputModel_ and its ComponentHolder, hint sets the placeholder and
 * validationList supplies the rules checked before the value is collected.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Validation;

import java.util.List;

public interface InputModelBuilder {
    InputModelBuilder id(long id);

    InputModelBuilder id(long id1, long id2);

    InputModelBuilder id(CharSequence key);

    InputModelBuilder id(CharSequence key1, long id2);

    InputModelBuilder id(CharSequence key1, CharSequence... keys);

    InputModelBuilder id(Number... ids);

    InputModelBuilder layout(int p0);

    InputModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    InputModelBuilder onBind(OnModelBoundListener<InputModel_, InputModel.ComponentHolder> p0);

    InputModelBuilder onUnbind(OnModelUnboundListener<InputModel_, InputModel.ComponentHolder> p0);

    InputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputModel_, InputModel.ComponentHolder> p0);

    InputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputModel_, InputModel.ComponentHolder> p0);

    InputModelBuilder hint(String hint);

    InputModelBuilder validationList(List<Validation> validationList);

    InputModelBuilder sectionId(String sectionId);
}
