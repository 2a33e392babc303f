/*
 * Shows one CountryCode as a SimpleRecyclerView row built from cell_country_code. The cell keeps
 * its item, and binding writes the name and dialing code into the holder's text view.
 */
package done.webee.ui.country_code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.model.CountryCode;

public class CountryCodeCell extends SimpleCell<CountryCode, CountryCodeCell.ViewHolder> {

    public CountryCodeCell(CountryCode countryCode) {
        super(countryCode);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        CountryCode countryCode = getItem();
        // For example, name "France" with code "+33" shows as "France (+33)".
        holder.countryCodeTextView.setText(String.format("%s (%s)", countryCode.name, countryCode.phoneCode));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_country_code;
    }

    /**
     * Package-private; its view field is filled in by the matching ViewBinding class.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_country_code) TextView countryCodeTextView;

        ViewHolder(View parent) {
            super(parent);
            // Binding in the constructor means each created holder has its text view ready before
            // onBindViewHolder runs.
            ButterKnife.bind(this, parent);
        }
    }
}
