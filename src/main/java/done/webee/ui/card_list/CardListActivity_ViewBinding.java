/*
 * Wires the card list screen's four views into fields of a CardListActivity, on top of the
 * JesusActivity_ViewBinding for the views it shares. The constructor binds the parent first and
 * then looks up its own views; unbind nulls its own fields before letting the parent clear the
 * rest.
 */
package done.webee.ui.card_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class CardListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private CardListActivity target;

  public CardListActivity_ViewBinding(CardListActivity target) {
    // Using the window's decor view as the source lets any id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(CardListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is only used to describe the failed lookup if the view is absent or of
    // another type.
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_card_list, "field 'cardRecyclerView'", SimpleRecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_card_list_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_card_list_sub_title, "field 'subTitleTextView'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_card_list_container_photo, "field 'backgroundImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardListActivity target = this.target;
    // A second unbind fails here instead of nulling fields on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecyclerView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.backgroundImageView = null;

    super.unbind();
  }
}
