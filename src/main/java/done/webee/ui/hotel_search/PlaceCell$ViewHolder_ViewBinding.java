/*
 * Binds the single place text view of a PlaceCell holder from the cell's root view and clears it
 * on unbind; a second unbind throws because target is then null.
 */
package done.webee.ui.hotel_search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class PlaceCell$ViewHolder_ViewBinding implements Unbinder {
  private PlaceCell.ViewHolder target;

  @UiThread
  public PlaceCell$ViewHolder_ViewBinding(PlaceCell.ViewHolder target, View source) {
    this.target = target;

    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.textview_place, "field 'placeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeTextView = null;
  }
}
