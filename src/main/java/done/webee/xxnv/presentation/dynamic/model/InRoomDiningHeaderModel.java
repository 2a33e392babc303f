/*
 * Header row for a menu section. bind shows the name in the secondary color from LocalDataManager
 * and renders the description as HTML. The holder's two views are looked up by the ids in its
 * annotations.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class InRoomDiningHeaderModel extends EpoxyModelWithHolder<InRoomDiningHeaderModel.ComponentHolder> {
  String sectionId;
  String name;
  String description;

  @Override
  public void bind(ComponentHolder holder) {
    super.bind(holder);

    // A null or empty name leaves the text and color already on the view unchanged.
    if (!TextUtils.isEmpty(name)) {
      holder.name.setText(name);
      holder.name.setTextColor(LocalDataManager.getGenericColorSecondary());
    }
    // A null or empty description hides the view instead of rendering empty HTML.
    if (!TextUtils.isEmpty(description)) {
      holder.description.setHtml(description);
    } else {
      holder.description.setVisibility(View.GONE);
    }
  }

  class ComponentHolder extends BaseEpoxyHolder {
    @BindView(R.id.textview_menu_item_detail_name)
    TextView name;
    @BindView(R.id.textview_menu_item_detail_ingredients)
    HtmlTextView description;
  }
}
