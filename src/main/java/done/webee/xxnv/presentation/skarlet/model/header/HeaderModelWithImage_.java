/*
 * Concrete Epoxy model for a header that shows an image URL, a title and a subtitle, and exposes
 * chainable setters through HeaderModelWithImageBuilder. Each setter calls onMutation before
 * writing its field and returns this, which lets Epoxy notice a model that is changed after it was
 * added. addTo, handlePreBind and handlePostBind wrap adding and binding with checks that the
 * model's state stayed the same. Four optional listeners are stored in fields and invoked from the
 * bind, unbind and visibility callbacks, before or after the superclass logic. equals and hashCode
 * compare the three strings by value but the listeners only by whether they are set.
 */
package done.webee.xxnv.presentation.skarlet.model.header;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

public class HeaderModelWithImage_ extends HeaderModelWithImage
        implements GeneratedModel<HeaderModelWithImage.HeaderHolder>, HeaderModelWithImageBuilder {
    /**
     * Each listener field stays null until its setter runs, and reset sets all four back to null;
     * every callback below skips a null listener.
     */
    private OnModelBoundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already registered, then records its state for
        // the later validateStateHasNotChangedSinceAdded checks to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, HeaderModelWithImage.HeaderHolder object, final int position) {
        // Fails with this message if any setter changed the model between addTo and the start of
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HeaderModelWithImage.HeaderHolder object, int position) {
        // The bound listener runs after the view is bound, and the check that follows also catches
        // a listener that mutates this model during the callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HeaderModelWithImage_ onBind(OnModelBoundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener) {
        // Calls onMutation before storing the listener, so replacing a listener on an added model
        // is treated like any other field change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HeaderModelWithImage.HeaderHolder object) {
        // Lets the superclass unbind first, so the unbound listener sees the holder after that
        // work is done.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HeaderModelWithImage_ onUnbind(
            OnModelUnboundListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeaderModelWithImage.HeaderHolder object) {
        // Here the listener runs before the superclass handler, the opposite order from unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HeaderModelWithImage_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, HeaderModelWithImage.HeaderHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public HeaderModelWithImage_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HeaderModelWithImage_, HeaderModelWithImage.HeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HeaderModelWithImage_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * This getter only reads and does not call onMutation, so it is safe to use on an added model.
     */
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public HeaderModelWithImage_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public HeaderModelWithImage_ subTitle(String subTitle) {
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public String subTitle() {
        return subTitle;
    }

    /**
     * Each id overload delegates to the superclass and only narrows the return type so calls can
     * keep chaining on HeaderModelWithImage_.
     */
    @Override
    public HeaderModelWithImage_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderModelWithImage_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderModelWithImage_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HeaderModelWithImage_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderModelWithImage_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeaderModelWithImage_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Replaces the layout that getDefaultLayout would otherwise supply.
     */
    @Override
    public HeaderModelWithImage_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HeaderModelWithImage_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public HeaderModelWithImage_ show() {
        super.show();
        return this;
    }

    @Override
    public HeaderModelWithImage_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderModelWithImage_ hide() {
        super.hide();
        return this;
    }

    /**
     * Gives each new view its own empty HeaderHolder.
     */
    @Override
    protected HeaderModelWithImage.HeaderHolder createNewHolder() {
        return new HeaderModelWithImage.HeaderHolder();
    }

    /**
     * Clears the listeners and the three strings before super.reset, so the model returns to its
     * freshly built state and can be reused.
     */
    @Override
    public HeaderModelWithImage_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageUrl = null;
        this.title = null;
        this.subTitle = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderModelWithImage_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        HeaderModelWithImage_ that = (HeaderModelWithImage_) o;

        // Listeners are compared only by presence, so two models whose bound listeners are
        // different non-null objects still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe string comparison: two nulls match, while null against "a" does not.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not. For example, models with the
        // same strings and any non-null bound listener get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out, and the superclass text follows the closing brace.
        return "HeaderModelWithImage_{" +
                "imageUrl=" + imageUrl +
                ", title=" + title +
                ", subTitle=" + subTitle +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // The layout that is used unless layout(int) sets another one.
        return R.layout.skarlet_model_header_with_image;
    }
}
