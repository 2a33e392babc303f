/*
 * Looks up the recycler view and the title text view of SupportedLanguageListActivity and stores
 * them in its fields. The lookups run under the source view, or under the window's decor view when
 * only the activity is given. unbind clears both fields, throws IllegalStateException on a second
 * call, and then lets JesusActivity_ViewBinding release its own bindings.
 */
package done.webee.ui.supported_language_list;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class SupportedLanguageListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private SupportedLanguageListActivity target;

  public SupportedLanguageListActivity_ViewBinding(SupportedLanguageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportedLanguageListActivity_ViewBinding(SupportedLanguageListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.languageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_supported_language_list, "field 'languageListRecyclerView'", SimpleRecyclerView.class);
    target.titleLanguageListTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_language_list, "field 'titleLanguageListTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportedLanguageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageListRecyclerView = null;
    target.titleLanguageListTextView = null;

    super.unbind();
  }
}
