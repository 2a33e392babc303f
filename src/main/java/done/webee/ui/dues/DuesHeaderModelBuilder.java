/*
 * Declares the chainable setters that configure a dues header row: Epoxy ids, layout, lifecycle
 * and visibility listeners, span size, and the title, total_balance, currency and adapterCallbacks
 * values that DuesHeaderModel.bind reads. Each method returns the builder so calls can be chained
 * in a controller, and DuesHeaderModel_ implements it with its own return type.
 */
package done.webee.ui.dues;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DuesHeaderModelBuilder {

    DuesHeaderModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    DuesHeaderModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key1, long key2);

    DuesHeaderModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    DuesHeaderModelBuilder id(long id);

    DuesHeaderModelBuilder id(long id1, long id2);

    DuesHeaderModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    DuesHeaderModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    DuesHeaderModelBuilder onBind(
            OnModelBoundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelBoundListener);

    DuesHeaderModelBuilder onUnbind(
            OnModelUnboundListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelUnboundListener);

    DuesHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelVisibilityStateChangedListener);

    DuesHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DuesHeaderModel_, DuesHeaderModel.TransactionHolder> onModelVisibilityChangedListener);

    DuesHeaderModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The title is shown only when it is non-empty. total_balance and currency must both be
     * non-empty for the balance and the payment button to appear.
     */
    DuesHeaderModelBuilder title(String title);

    DuesHeaderModelBuilder total_balance(String total_balance);

    DuesHeaderModelBuilder currency(String currency);

    /**
     * Receives the payment button click; the listener is attached only when the balance is shown.
     */
    DuesHeaderModelBuilder adapterCallbacks(AdapterCallbacks adapterCallbacks);
}
