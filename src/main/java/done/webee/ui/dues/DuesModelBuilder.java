/*
 * Declares the chainable setters that configure a single due row: Epoxy ids, layout, lifecycle and
 * visibility listeners, span size, and the date, dueDate, totalPoint, currency, duesDetails and
 * statusColor values that DuesModel.bind reads. Every method returns the builder so calls can be
 * chained when a controller builds its models.
 */
package done.webee.ui.dues;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.DuesDetail;

import java.util.List;

public interface DuesModelBuilder {

    DuesModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    DuesModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key1, long key2);

    DuesModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    DuesModelBuilder id(long id);

    DuesModelBuilder id(long id1, long id2);

    DuesModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    DuesModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    DuesModelBuilder onBind(
            OnModelBoundListener<DuesModel_, DuesModel.TransactionHolder> onModelBoundListener);

    DuesModelBuilder onUnbind(
            OnModelUnboundListener<DuesModel_, DuesModel.TransactionHolder> onModelUnboundListener);

    DuesModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DuesModel_, DuesModel.TransactionHolder> onModelVisibilityStateChangedListener);

    DuesModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DuesModel_, DuesModel.TransactionHolder> onModelVisibilityChangedListener);

    DuesModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    DuesModelBuilder date(String date);

    DuesModelBuilder dueDate(String dueDate);

    /**
     * totalPoint is a string that bind converts and formats with currency; an empty value leaves
     * the amount blank.
     */
    DuesModelBuilder totalPoint(String totalPoint);

    DuesModelBuilder currency(String currency);

    /**
     * A null or empty list hides the header indicator and leaves the nested list without data.
     */
    DuesModelBuilder duesDetails(List<DuesDetail> duesDetails);

    /**
     * A color int used as the fill of the status image.
     */
    DuesModelBuilder statusColor(int statusColor);
}
