/*
 * Binds CountryCodeActivity's list, title and search field after the parent JesusActivity
 * bindings, and clears them in the reverse order. The one-argument constructor looks the views up
 * from the activity's window.
 */
package done.webee.ui.country_code;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class CountryCodeActivity_ViewBinding extends JesusActivity_ViewBinding {
  private CountryCodeActivity target;

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    // The decor view is the window's root view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
    // The parent class binds its own fields first, before the ones declared on this activity.
    super(target, source);

    this.target = target;

    target.countryCodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_country_code, "field 'countryCodeRecyclerView'", SimpleRecyclerView.class);
    target.titleSelectCountryTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_select_country, "field 'titleSelectCountryTextView'", TextView.class);
    target.searchCountryEditText = Utils.findRequiredViewAsType(source, R.id.edittext_search_country, "field 'searchCountryEditText'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    CountryCodeActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodeRecyclerView = null;
    target.titleSelectCountryTextView = null;
    target.searchCountryEditText = null;

    // The parent bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
