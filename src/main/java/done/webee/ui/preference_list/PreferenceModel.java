/*
 * Defines one checkbox row of the preference list. bind shows the preference's name in the app
 * language along with its checked state, then reports user toggles to AdapterCallbacks with the
 * preference id. The fields are set through the PreferenceModel_ setters and used in bind.
 */
package done.webee.ui.preference_list;

import android.widget.CheckBox;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.model.PreferenceName;
import done.webee.util.DeviceUtils;

public abstract class PreferenceModel extends EpoxyModelWithHolder<PreferenceModel.Holder> {

    PreferenceName preferenceName;

    boolean isChecked;

    int tag;

    PreferenceController.AdapterCallbacks adapterCallbacks;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // the preference id is carried as the view id so the listener can report it
        holder.preferenceCheckBox.setId(tag);
        // The listener is removed before setChecked so that restoring the stored state on a reused
        // view does not fire a toggle back to the activity, which would flip the preference again.
        holder.preferenceCheckBox.setOnCheckedChangeListener(null);
        holder.preferenceCheckBox.setChecked(isChecked);
        String text;
        // Any language code other than the six listed falls back to English; for example, "fr"
        // shows preferenceName.en.
        switch (DeviceUtils.getAppLanguage()) {
            case "en":
                text = preferenceName.en;
                break;
            case "de":
                text = preferenceName.de;
                break;
            case "it":
                text = preferenceName.it;
                break;
            case "ru":
                text = preferenceName.ru;
                break;
            case "tr":
                text = preferenceName.tr;
                break;
            case "ar":
                text = preferenceName.ar;
                break;
            default:
                text = preferenceName.en;
        }
        holder.preferenceCheckBox.setText(text);
        holder.preferenceCheckBox.setOnCheckedChangeListener((checkBox, v) -> adapterCallbacks.onPreferenceChanaged(checkBox.getId()));

    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.checkbox_preference)
        CheckBox preferenceCheckBox;
    }
}
