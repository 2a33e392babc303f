/*
 * Binds AmenityListActivity's recycler view on top of the bindings of its JesusActivity base.
 * unbind releases them in reverse order: its own field first, then the base's through
 * super.unbind. A second unbind throws.
 */
package done.webee.ui.amenity_list;

import android.view.View;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AmenityListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AmenityListActivity target;

  public AmenityListActivity_ViewBinding(AmenityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmenityListActivity_ViewBinding(AmenityListActivity target, View source) {
    // The base constructor binds its own fields first, from the same root view.
    super(target, source);

    this.target = target;

    target.amenityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_amenity_list, "field 'amenityListRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    AmenityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityListRecyclerView = null;

    super.unbind();
  }
}
