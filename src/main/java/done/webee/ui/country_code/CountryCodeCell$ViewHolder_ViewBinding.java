/*
 * Fills the single text view of a CountryCodeCell row holder from its layout and clears it on
 * unbind, which may only be called once.
 */
package done.webee.ui.country_code;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CountryCodeCell$ViewHolder_ViewBinding implements Unbinder {
  private CountryCodeCell.ViewHolder target;

  public CountryCodeCell$ViewHolder_ViewBinding(CountryCodeCell.ViewHolder target, View source) {
    this.target = target;

    // The cell_country_code layout must have a TextView with this id.
    target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.textview_country_code, "field 'countryCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryCodeCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodeTextView = null;
  }
}
