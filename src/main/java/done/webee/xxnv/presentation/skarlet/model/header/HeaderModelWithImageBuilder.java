/*
 * Declares the chainable setters for a header model: id and layout control identity and view, the
 * on... methods attach lifecycle and visibility callbacks, and imageUrl, title and subTitle supply
 * the values HeaderModelWithImage.bind displays. Each method returns the builder, so calls can be
 * chained in any order before the model is added.
 */
package done.webee.xxnv.presentation.skarlet.model.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be used with {@link HeaderModelWithImage_} to construct a new model.
 */
public interface HeaderModelWithImageBuilder {

    /**
     * The id overloads all produce the single identity Epoxy uses to match this row across
     * rebuilds; the numeric and text forms are alternatives, not additions.
     */
    HeaderModelWithImageBuilder id(long id);

    HeaderModelWithImageBuilder id(long key1, long key2);

    HeaderModelWithImageBuilder id(CharSequence key);

    HeaderModelWithImageBuilder id(CharSequence key, long id);

    HeaderModelWithImageBuilder id(CharSequence key, CharSequence... otherKeys);

    HeaderModelWithImageBuilder id(Number... ids);

    HeaderModelWithImageBuilder layout(int layoutRes);

    /**
     * The callbacks are typed with HeaderModelWithImage_, so they receive the concrete model
     * together with its HeaderHolder.
     */
    HeaderModelWithImageBuilder onBind(OnModelBoundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener);

    HeaderModelWithImageBuilder onUnbind(OnModelUnboundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener);

    HeaderModelWithImageBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener);

    HeaderModelWithImageBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener);

    /**
     * The callback supplies the number of grid spans this header takes.
     */
    HeaderModelWithImageBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Stored for bind, where null or "" hides the image view instead of loading it.
     */
    HeaderModelWithImageBuilder imageUrl(String imageUrl);

    HeaderModelWithImageBuilder title(String title);

    /**
     * Stored for bind, where null or "" hides the subtitle view; title behaves the same way.
     */
    HeaderModelWithImageBuilder subTitle(String subTitle);
}
