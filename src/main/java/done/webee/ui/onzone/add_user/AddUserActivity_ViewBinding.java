/*
 * Fills the activity's single recycler-view field from the given root view and clears it on
 * unbind. The parent binding runs first, so its own fields are set before this one. A second
 * unbind is refused.
 */
package done.webee.ui.onzone.add_user;

import android.view.View;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AddUserActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AddUserActivity target;

  /**
   * With no root given, it searches the window's decor view, so the activity's content must
   * already be set.
   */
  public AddUserActivity_ViewBinding(AddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUserActivity_ViewBinding(AddUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the id is missing or is not a SimpleRecyclerView, rather than leaving the
    // field null.
    target.addUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_add_onzone_user, "field 'addUserRecyclerView'", SimpleRecyclerView.class);
  }

  /**
   * Drops the target first, so a second call throws instead of clearing twice. Only then does it
   * clear the field and the parent's bindings.
   */
  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addUserRecyclerView = null;

    super.unbind();
  }
}
