/*
 * Declares the chainable setters used to configure a TextAreaModel_; each returns the builder so
 * calls can be strung together. The id overloads, layout and spanSizeOverride match the standard
 * Epoxy model settings. validationList, sectionId and hint match the TextAreaModel fields read in
 * checkValidation, getRequestData and bind. The four listener setters take callbacks typed to
 * TextAreaModel_ and its ComponentHolder.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.xxnv.data.dynamic.Validation;

import java.util.List;

public interface TextAreaModelBuilder {
    TextAreaModelBuilder id(long id);

    TextAreaModelBuilder id(Number... ids);

    TextAreaModelBuilder id(long id1, long id2);

    TextAreaModelBuilder id(CharSequence key);

    TextAreaModelBuilder id(CharSequence key1, CharSequence... keys);

    TextAreaModelBuilder id(CharSequence key, long id);

    TextAreaModelBuilder layout(int layoutRes);

    TextAreaModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TextAreaModelBuilder validationList(List<Validation> validationList);

    TextAreaModelBuilder sectionId(String sectionId);

    /**
     * TextAreaModel.bind applies this hint only when it is non-empty.
     */
    TextAreaModelBuilder hint(String text);

    TextAreaModelBuilder onBind(OnModelBoundListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener);

    TextAreaModelBuilder onUnbind(OnModelUnboundListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener);

    TextAreaModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener);

    TextAreaModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextAreaModel_, TextAreaModel.ComponentHolder> listener);
}
