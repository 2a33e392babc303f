/*
 * Lets the user choose a country dialing code from a list sorted by name and narrowed by typed
 * search text. On creation it styles the search views, loads the codes, sorts them in place and
 * wraps each one in a CountryCodeCell that is kept in cells. Every text change clears the
 * displayed list and adds back the matching cells from that master list. Tapping a cell posts a
 * sticky CountryCodeSelect event and closes the screen.
 */
package done.webee.ui.country_code;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CountryCode;
import done.webee.event.CountryCodeSelect;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CountryCodeUtils;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryCodeActivity extends JesusActivity {

    @BindView(R.id.recyclerview_country_code) SimpleRecyclerView countryCodeRecyclerView;
    @BindView(R.id.edittext_search_country) MaterialEditText searchCountryEditText;
    @BindView(R.id.textview_title_select_country) TextView titleSelectCountryTextView;

    /**
     * Master list of every cell; filtering only changes what the RecyclerView shows, never this
     * list.
     */
    private final List<CountryCodeCell> cells = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_country_code;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Views are styled before binding; the search listener is attached only when there is data
        // to filter.
        bindCountryCodes(fetchCountryCodes());
    }

    /**
     * Setup views.
     */
    private void setupViews() {
        titleSelectCountryTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        searchCountryEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        Drawable logo = StyleUtil.getDrawable(this, R.drawable.ic_search_main_color, LocalDataManager.getGenericColorSecondary());
        searchCountryEditText.setCompoundDrawablesWithIntrinsicBounds(logo,null,null,null);
    }

    /**
     * To load the list.
     */
    private List<CountryCode> fetchCountryCodes() {
        return CountryCodeUtils.getCountryCodes(this);
    }

    /**
     * To bind the list into recycler view.
     */
    private void bindCountryCodes(List<CountryCode> countryCodes) {
        // With a null or empty list nothing is shown and no search listener is attached.
        if (countryCodes != null && !countryCodes.isEmpty()) {
            List<CountryCode> countryArrayList = orderByAlphabetical(countryCodes);
            for (CountryCode countryCode : countryArrayList) {
                CountryCodeCell cell = new CountryCodeCell(countryCode);
                cells.add(cell);
                // The cast works because each cell is built around a CountryCode.
                cell.setOnCellClickListener(item -> onCellClicked((CountryCode) item));
            }
            countryCodeRecyclerView.addCells(cells);
            listenEditText();
        }
    }

    /**
     * Posts the chosen country code as a sticky event, then finishes this activity.
     */
    private void onCellClicked(CountryCode countryCode) {
        // Sticky, so a subscriber that registers after this screen closes still gets the
        // selection.
        EventBus.getDefault().postSticky(new CountryCodeSelect(countryCode));
        finish();
    }


    /**
     * To order the list by alphabetical.
     */
    private List<CountryCode> orderByAlphabetical(List<CountryCode> countryCodes) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(countryCodes, new AlphabeticalComparator());
        return countryCodes;
    }

    /**
     * Listen to text input
     */
    private void listenEditText() {
        searchCountryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is cleared before filtering, so each keystroke rebuilds what is shown
                // from the full set.
                countryCodeRecyclerView.removeAllCells();
                filterCountryCode(s.toString());
            }
        });
    }

    private void filterCountryCode(String countryCodePartial) {
        for (int i = 0; i < cells.size(); i++) {
            // Name matching ignores case; the code is compared from its second character, so "33"
            // matches "+33". Empty input matches every name and restores the full list.
            if (cells.get(i).getItem().name.toLowerCase().startsWith(countryCodePartial.toLowerCase()) ||
                    cells.get(i).getItem().phoneCode.startsWith(countryCodePartial, 1))
                countryCodeRecyclerView.addCell(cells.get(i));
        }
    }

    class AlphabeticalComparator implements Comparator<CountryCode> {
        @Override
        public int compare(CountryCode a, CountryCode b) {
            // String.compareTo is case-sensitive, so uppercase letters sort before lowercase ones.
            return a.name.compareTo(b.name);
        }
    }
}
