/*
 * Stores the nested SimpleRecyclerView from a GridPhotosCell view holder's layout in the holder's
 * field, and clears that field on unbind.
 */
package done.webee.ui.detail.grid_photos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class GridPhotosCell$ViewHolder_ViewBinding implements Unbinder {
  private GridPhotosCell.ViewHolder target;

  public GridPhotosCell$ViewHolder_ViewBinding(GridPhotosCell.ViewHolder target, View source) {
    this.target = target;

    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_grid_recyclerview, "field 'photosRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    GridPhotosCell.ViewHolder target = this.target;
    // Nulling target before the field means a second unbind finds null and throws, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photosRecyclerView = null;
  }
}
