/*
 * Declares the chainable setters PreferenceController uses to configure a PreferenceModel_, each
 * returning the builder so calls can be chained. PreferenceModel_ implements every method with its
 * own type as the return type.
 */
package done.webee.ui.preference_list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import done.webee.data.model.PreferenceName;

public interface PreferenceModelBuilder {
    /**
     * The id overloads mirror Epoxy's model id forms. The controller passes the preference id,
     * which resolves to id(long).
     */
    PreferenceModelBuilder id(CharSequence sequence);

    PreferenceModelBuilder id(CharSequence sequence, CharSequence... charSequences);

    PreferenceModelBuilder id(CharSequence sequence, long l);

    PreferenceModelBuilder id(long l);

    PreferenceModelBuilder id(long l, long l1);

    PreferenceModelBuilder id(Number... numbers);

    PreferenceModelBuilder layout(int layoutRes);

    PreferenceModelBuilder onBind(OnModelBoundListener<PreferenceModel_, PreferenceModel.Holder> onModelBoundListener);

    PreferenceModelBuilder onUnbind(OnModelUnboundListener<PreferenceModel_, PreferenceModel.Holder> onModelUnboundListener);

    PreferenceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreferenceModel_, PreferenceModel.Holder> onModelVisibilityStateChangedListener);

    PreferenceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreferenceModel_, PreferenceModel.Holder> onModelVisibilityChangedListener);

    /**
     * preferenceName, isChecked, tag and adapterCallbacks set the fields that PreferenceModel.bind
     * reads.
     */
    PreferenceModelBuilder preferenceName(PreferenceName preferenceName);


    PreferenceModelBuilder isChecked(boolean isChecked);

    PreferenceModelBuilder tag(int tag);

    PreferenceModelBuilder adapterCallbacks(PreferenceController.AdapterCallbacks adapterCallbacks);

    /**
     * Sets how many columns the row spans when the list uses a grid layout.
     */
    PreferenceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
