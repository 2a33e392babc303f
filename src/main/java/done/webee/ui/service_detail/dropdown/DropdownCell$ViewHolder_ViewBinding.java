/*
 * Connects the title, selected item, badge, description and image views of a
 * DropdownCell.ViewHolder to their views in a given root view, and nulls them all on unbind.
 */
package done.webee.ui.service_detail.dropdown;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DropdownCell$ViewHolder_ViewBinding implements Unbinder {
    private DropdownCell.ViewHolder target;

    public DropdownCell$ViewHolder_ViewBinding(DropdownCell.ViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_dropdown_title, "field 'titleTextView'", TextView.class);
        target.selectedItemTextView = Utils.findRequiredViewAsType(source, R.id.textview_dropdown_selected_item, "field 'selectedItemTextView'", TextView.class);
        target.badgeTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_dropdown_badge_title, "field 'badgeTitleTextView'", TextView.class);
        // The description field is filled with a WebView, so the layout view with this id must be
        // a WebView for the typed lookup to succeed.
        target.selectedItemDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_dropdown_selected_item_description, "field 'selectedItemDescriptionTextView'", WebView.class);
        target.selectedItemImage = Utils.findRequiredViewAsType(source, R.id.imageview_dropdown_selected_image, "field 'selectedItemImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is taken and then nulled before the five fields are cleared, so calling
        // unbind a second time throws rather than running again.
        DropdownCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.selectedItemTextView = null;
        target.badgeTitleTextView = null;
        target.selectedItemDescriptionTextView = null;
        target.selectedItemImage = null;
    }
}
