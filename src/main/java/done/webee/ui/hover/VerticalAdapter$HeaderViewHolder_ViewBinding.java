/*
 * Finds the header's title, subtitle and photo views by id and assigns them to
 * VerticalAdapter.HeaderViewHolder's fields, then nulls them on unbind. The subtitle field is
 * bound to textview_header_description. unbind works once; a second call throws.
 */
package done.webee.ui.hover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class VerticalAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VerticalAdapter.HeaderViewHolder target;

  /**
   * Throws at construction if any of the three ids is missing or its view has another type, so a
   * mismatched header layout fails when the header row is created.
   */
  public VerticalAdapter$HeaderViewHolder_ViewBinding(VerticalAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_description, "field 'subTitleTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_header_photo, "field 'photoImageView'", ImageView.class);
  }

  /**
   * Nulls target first, so any later call fails with "Bindings already cleared."
   */
  @Override
  public void unbind() {
    VerticalAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.photoImageView = null;
  }
}
