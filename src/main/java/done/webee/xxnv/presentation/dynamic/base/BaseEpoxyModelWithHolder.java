/*
 * Abstract Epoxy model base adding two hooks for form sections: checking input and producing the
 * request's ExtraItem, both able to fail with SectionValidationException.
 */
package done.webee.xxnv.presentation.dynamic.base;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

public abstract class BaseEpoxyModelWithHolder<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {

    public abstract void checkValidation() throws SectionValidationException;

    public abstract ExtraItem getRequestData() throws SectionValidationException;

}
