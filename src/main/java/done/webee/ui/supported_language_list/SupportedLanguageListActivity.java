/*
 * Lists the languages returned by AppUtils.getSupportedLanguagesByHotel and lets the user switch
 * the app to one of them. Each language code becomes a LanguageModel with a display name, wrapped
 * in a LanguageCell whose click opens a confirmation dialog. Confirming applies the locale through
 * LocaleHelper and opens the splash activity; cancelling just dismisses the dialog.
 */
package done.webee.ui.supported_language_list;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AppUtils;
import done.webee.util.LocaleHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SupportedLanguageListActivity extends JesusActivity {

    @BindView(R.id.textview_title_language_list)
    TextView titleLanguageListTextView;

    @BindView(R.id.recyclerview_supported_language_list)
    SimpleRecyclerView languageListRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        bindSupportedLanguages(AppUtils.getSupportedLanguagesByHotel());
    }

    private void setupViews() {
        titleLanguageListTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    }

    private void bindSupportedLanguages(List<String> supportedLanguageCodes) {
        // A null or empty list adds no cells, which leaves the list blank.
        if (supportedLanguageCodes != null && supportedLanguageCodes.size() > 0) {
            List<LanguageCell> cells = new ArrayList<>();
            for (String languageCode : supportedLanguageCodes) {
                // The display name is rendered in the device's default locale, so the code "fr"
                // shows as "French" on an English device.
                LanguageModel languageModel = new LanguageModel(languageCode, new Locale(languageCode).getDisplayLanguage());
                LanguageCell languageCell = new LanguageCell(languageModel);
                cells.add(languageCell);
                // The listener receives the cell's item as an Object, so it is cast back to
                // LanguageModel.
                languageCell.setOnCellClickListener(data -> {
                    showConfirmDialog((LanguageModel) data);
                });
            }
            // All cells are added in one call after the loop, and they keep the order of the
            // language codes.
            languageListRecyclerView.addCells(cells);
        }
    }

    private void showConfirmDialog(LanguageModel languageModel) {
        Delorean model = new Delorean();
        model.title = "Change Language";
        model.description = "Are you sure you want to change the language of the application?";
        model.positiveActionTitle = getString(R.string.label_ok);
        model.negativeActionTitle = getString(R.string.label_cancel);

        // The title and description are fixed English strings, while the button labels come from
        // resources, so only the buttons follow the current locale.
        DeloreanDialogFragment dialogFragment = DeloreanDialogFragment.newInstance(model);
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                dialog.dismiss();
                // LocaleHelper.setLocale runs before the splash activity is opened. Unlike the
                // password screen, this activity is not finished here.
                Context context = LocaleHelper.setLocale(SupportedLanguageListActivity.this, languageModel.code);
                Resources resources = context.getResources();
                Navigator.navigateSplashActivity(SupportedLanguageListActivity.this);
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_supported_language_list;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }
}
