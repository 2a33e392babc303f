/*
 * Shows a two-line calendar header by copying title and subTitle into the holder's two TextViews
 * during bind. The TextView fields carry the layout ids they are looked up by.
 */
package done.webee.ui.calendario;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

public abstract class HeaderModel extends EpoxyModelWithHolder<HeaderModel.Holder> {
  String title;
  String subTitle;

  @Override
  public void bind(Holder holder) {
    // The strings are read at each bind, so they must be set before the model is bound.
    holder.titleTextView.setText(title);
    holder.subTitleTextView.setText(subTitle);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.textview_calendario_title)
    TextView titleTextView;
    @BindView(R.id.textview_calendario_sub_title)
    TextView subTitleTextView;
  }
}
