/*
 * Builds the Epoxy list for the preference screen: a fixed header model followed by one checkbox
 * model per Preference. Each build reads the list passed to setData, so rebuilding after an
 * in-place change to a Preference makes Epoxy diff and rebind only the changed rows. Checkbox
 * toggles travel back to the owner through AdapterCallbacks.
 */
package done.webee.ui.preference_list;

import android.content.Context;

import com.airbnb.epoxy.Typed2EpoxyController;

import done.webee.R;
import done.webee.data.model.Preference;
import done.webee.ui.service_list.EpoxyPageHeaderModel_;

import java.util.List;

public class PreferenceController extends Typed2EpoxyController<List<Preference>, String> {

    AdapterCallbacks adapterCallbacks;
    Context context;

    public PreferenceController(Context context, AdapterCallbacks adapterCallbacks) {
        this.adapterCallbacks = adapterCallbacks;
        this.context = context;
    }

    @Override
    protected void buildModels(List<Preference> data, String sign) {
        new EpoxyPageHeaderModel_()
                .id(1)
                .title(context.getString(R.string.label_preferences_uppercase))
                .subTitle(context.getString(R.string.label_preferences_subtitle))
                .backgroundIcon(R.drawable.ic_preferences)
                .addTo(this);

        // The header is added before this check, so a null or empty list still shows the header
        // and nothing else.
        if (data == null || data.size() <= 0) return;
        for (Preference preference : data) {
            new PreferenceModel_()
                    .id(preference.id)
                    .preferenceName(preference.preferenceName)
                    .isChecked(preference.isSelected)
                    .adapterCallbacks(adapterCallbacks)
                    .tag(preference.id)
                    .addTo(this);

        }
    }

    public interface AdapterCallbacks {
        void onPreferenceChanaged(int id);
    }
}
