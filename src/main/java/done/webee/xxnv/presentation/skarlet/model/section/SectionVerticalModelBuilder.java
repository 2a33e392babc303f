/*
 * Chainable builder for SectionVerticalModel: id and layout settings, lifecycle and visibility
 * listeners, span size, and the title and subtitle strings, where each method returns the builder.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionVerticalModelBuilder {

    /**
     * The id overloads give several ways to form a stable model id from numbers, strings, or both.
     */
    SectionVerticalModelBuilder id(long id);

    SectionVerticalModelBuilder id(long id1, long id2);

    SectionVerticalModelBuilder id(CharSequence key);

    SectionVerticalModelBuilder id(CharSequence key1, long id2);

    SectionVerticalModelBuilder id(CharSequence key1, CharSequence... key2);

    SectionVerticalModelBuilder id(Number... id);

    SectionVerticalModelBuilder layout(int layoutRes);

    /**
     * The listeners are typed with the concrete SectionVerticalModel_, so callbacks receive the
     * model with its setters.
     */
    SectionVerticalModelBuilder onBind(OnModelBoundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener);

    SectionVerticalModelBuilder onUnbind(OnModelUnboundListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener);

    SectionVerticalModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener);

    SectionVerticalModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionVerticalModel_, SectionVerticalModel.SectionHolder> listener);

    SectionVerticalModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title and subtitle set here are the strings that SectionVerticalModel.bind shows, hiding
     * the subtitle if it is empty.
     */
    SectionVerticalModelBuilder title(String title);

    SectionVerticalModelBuilder subTitle(String subTitle);
}
