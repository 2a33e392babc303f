/*
 * Binds DetailActivity's recycler view field to the view with id recyclerview_detail, and sets it
 * back to null on unbind. The one-argument constructor searches the window's decor view.
 */
package done.webee.ui.detail;

import android.view.View;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class DetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no view with this id, or the view is not a SimpleRecyclerView.
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'detailRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRecyclerView = null;

    super.unbind();
  }
}
