/*
 * Shows one FormModel as a row in a SimpleRecyclerView. The list creates a ViewHolder from the
 * R.layout.cell_form view, whose title view ButterKnife binds in the holder's constructor.
 * onBindViewHolder then writes the model's title in the app's secondary generic color.
 */
package done.webee.ui.alacarte.reservation_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class FormCell extends SimpleCell<FormModel, FormCell.ViewHolder> {

  public FormCell(FormModel item) {
    super(item);
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
    return new ViewHolder(cellView);
  }

  @Override
  protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

    FormModel item = getItem();

    // The color is set on every bind, so a recycled view always takes the current secondary color
    // from LocalDataManager.
    holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

    String title = item.title;
    // A null or empty title clears the text, so a reused view does not keep its previous title.
    if (!TextUtils.isEmpty(title)) {
      holder.titleTextView.setText(title);
    } else {
      holder.titleTextView.setText("");
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.cell_form;
  }

  /**
   * ButterKnife.bind fills titleTextView in the constructor, before any onBindViewHolder call
   * reads it.
   */
  static class ViewHolder extends SimpleViewHolder {
    @BindView(R.id.textview_form_title) TextView titleTextView;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
