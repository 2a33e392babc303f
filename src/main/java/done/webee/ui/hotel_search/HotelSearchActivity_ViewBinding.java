/*
 * ButterKnife binding for HotelSearchActivity: it finds the search field and place list by id and
 * assigns them, and for the close image and reset text it both assigns the view and attaches a
 * click listener calling onClickClose or onClickReset. The clicked views are kept so unbind can
 * detach their listeners after clearing the fields. Each required lookup fails with an error
 * naming the field if its id is missing from the layout.
 */
package done.webee.ui.hotel_search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  private HotelSearchActivity target;

  private View closeClickView;

  private View resetClickView;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(final HotelSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'searchEditText'", EditText.class);
    target.placeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_place_list, "field 'placeRecyclerView'", SimpleRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageview_close, "field 'closeImageView' and method 'onClickClose'");
    target.closeImageView = Utils.castView(view, R.id.imageview_close, "field 'closeImageView'", ImageView.class);
    closeClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_reset, "field 'resetTextView' and method 'onClickReset'");
    target.resetTextView = Utils.castView(view, R.id.textView_reset, "field 'resetTextView'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickReset();
      }
    });
  }

  @Override
  public void unbind() {
    HotelSearchActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.placeRecyclerView = null;
    target.closeImageView = null;
    target.resetTextView = null;

    // Removing the listeners means the views no longer hold the activity through them.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
