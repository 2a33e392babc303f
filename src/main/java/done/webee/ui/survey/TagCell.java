/*
 * Shows one string tag as a toggle button in a list built on SimpleCell. The cell supplies the
 * cell_tag layout and wraps the inflated view in a ViewHolder, whose button ButterKnife binds. On
 * each bind the cell writes its item into that button.
 */
package done.webee.ui.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class TagCell extends SimpleCell<String, TagCell.ViewHolder> {

  public TagCell(String item) {
    super(item);
  }

  @Override
  protected TagCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
    return new TagCell.ViewHolder(cellView);
  }

  @Override
  protected void onBindViewHolder(TagCell.ViewHolder tagViewHolder, int i, Context context, Object o) {
    String item = getItem();
    if (!TextUtils.isEmpty(item)) {
      tagViewHolder.toggleButton.setText(item);
    } else {
      tagViewHolder.toggleButton.setText("");
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.cell_tag;
  }

  static class ViewHolder extends SimpleViewHolder {
    @BindView(R.id.togglebutton_tag) ToggleButton toggleButton;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
