/*
 * A SimpleRecyclerView cell whose item is the display text of one place prediction; it inflates
 * cell_place, the holder binds its text view through ButterKnife, and each bind writes the item
 * text into it. Click handling is attached by whoever creates the cell.
 */
package done.webee.ui.hotel_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class PlaceCell extends SimpleCell<String, PlaceCell.ViewHolder> {

  protected PlaceCell(String item) {
    super(item);
  }

  @SuppressLint("CheckResult")
  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
    return new ViewHolder(cellView);
  }

  @Override
  protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
    // The payload is ignored, so every bind sets the full text.
    String placeText = getItem();
    holder.placeTextView.setText(placeText);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.cell_place;
  }

  protected static class ViewHolder extends SimpleViewHolder {
    @BindView(R.id.textview_place) TextView placeTextView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
