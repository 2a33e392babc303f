/*
 * Concrete Epoxy model for the dues header: it stores the header's values and four optional
 * listeners, and supplies the holder and default layout. It also adds Epoxy's change checks. Every
 * setter first calls onMutation, so the model cannot be changed once it has been added to a
 * controller. addTo records the model's state, and the pre- and post-bind hooks check that it
 * still matches. equals and hashCode cover the values but only whether each listener is set, which
 * is what Epoxy's diffing compares to decide whether a row needs rebinding.
 */
package done.webee.ui.dues;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.R;

public class DuesHeaderModel_ extends DuesHeaderModel
        implements GeneratedModel<DuesHeaderModel.TransactionHolder>,
        DuesHeaderModelBuilder {
    /**
     * Listeners fired around the base model's lifecycle. Any of them may be null, in which case
     * the matching hook only does the base behaviour.
     */
    private OnModelBoundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public DuesHeaderModel_() {
        super();
    }


    /**
     * Adding also records the model's current state, so later checks can tell whether it changed
     * after this point.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before bind and throws if a setter changed the model between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DuesHeaderModel.TransactionHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after bind. The bound listener sees the filled holder first, then the state is checked
     * again, so a change made inside bind or by that listener is reported.
     */
    @Override
    public void handlePostBind(final DuesHeaderModel.TransactionHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DuesHeaderModel_ onBind(
            OnModelBoundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> listener) {
        // onMutation comes before the assignment, so a change rejected for a model already added
        // to a controller leaves the field untouched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first, and the unbound listener is called after it.
     */
    @Override
    public void unbind(DuesHeaderModel.TransactionHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DuesHeaderModel_ onUnbind(
            OnModelUnboundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener here is called before the base implementation.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final DuesHeaderModel.TransactionHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DuesHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The percentages and pixel sizes are passed unchanged to the listener, then to the base
     * implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DuesHeaderModel.TransactionHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DuesHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * bind skips a null or empty title.
     */
    @Override
    public DuesHeaderModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    /**
     * The balance is kept as a string; bind converts it to a number only when it is shown.
     */
    @Override
    public DuesHeaderModel_ total_balance(String total_balance) {
        onMutation();
        this.total_balance = total_balance;
        return this;
    }

    public String total_balance() {
        return total_balance;
    }

    @Override
    public DuesHeaderModel_ currency(String currency) {
        onMutation();
        this.currency = currency;
        return this;
    }

    public String currency() {
        return currency;
    }

    /**
     * equals compares this value with equals, unlike the listeners, so replacing it with a
     * different object counts as a model change.
     */
    @Override
    public DuesHeaderModel_ adapterCallbacks(AdapterCallbacks adapterCallbacks) {
        onMutation();
        this.adapterCallbacks = adapterCallbacks;
        return this;
    }

    public AdapterCallbacks adapterCallbacks() {
        return adapterCallbacks;
    }

    /**
     * The id overloads only delegate to the base model and narrow the return type, so chaining
     * keeps the DuesHeaderModel_ type.
     */
    @Override
    public DuesHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DuesHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DuesHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DuesHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DuesHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DuesHeaderModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DuesHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DuesHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide likewise forward to the base model and return this for
     * chaining.
     */
    @Override
    public DuesHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DuesHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DuesHeaderModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each new row view gets a fresh TransactionHolder, used with the layout from getDefaultLayout
     * unless layout() set another.
     */
    @Override
    protected DuesHeaderModel.TransactionHolder createNewHolder() {
        return new DuesHeaderModel.TransactionHolder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_due_header;
    }

    /**
     * Clears every listener and value of this class before the base reset, which returns the model
     * to its freshly built state.
     */
    @Override
    public DuesHeaderModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        this.total_balance = null;
        this.currency = null;
        this.adapterCallbacks = null;
        super.reset();
        return this;
    }

    /**
     * Listeners count only by presence. Two models that both have an onBind listener are equal
     * even if the listeners differ, so swapping a lambda does not cause a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DuesHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DuesHeaderModel_ that = (DuesHeaderModel_) o;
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
        // Null-safe comparisons: two null titles match, but a null and a non-null title do not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (total_balance != null ? !total_balance.equals(that.total_balance) : that.total_balance != null) {
            return false;
        }
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
            return false;
        }
        if (adapterCallbacks != null ? !adapterCallbacks.equals(that.adapterCallbacks) : that.adapterCallbacks != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, and each value adds its own hash. Example: with
     * only an onBind listener set and all values null, the steps give 31*base+1, then three times
     * *31+0, then four more *31, so the result is base*31^8 + 31^7, with int wraparound.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (total_balance != null ? total_balance.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (adapterCallbacks != null ? adapterCallbacks.hashCode() : 0);
        return result;
    }

    /**
     * Prints the four values and appends the base model's text; the listeners are left out.
     */
    @Override
    public String toString() {
        return "DuesHeaderModel_{" +
                "title=" + title +
                ", total_balance=" + total_balance +
                ", currency=" + currency +
                ", adapterCallbacks=" + adapterCallbacks +
                "}" + super.toString();
    }
}
