/*
 * Binds a FlatSubItemModel into the sub-item row for the SimpleCell list adapter.
 * onCreateViewHolder wraps the inflated layout in a ViewHolder whose views ButterKnife fills.
 * onBindViewHolder copies the model's photo, name, description and two notes into those views.
 * Each view is reset when its value is empty, because holders are reused between rows.
 */
package done.webee.ui.flat_list_item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.custom_view.RoundedTransformation;
import done.webee.util.ConvertUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FlatSubItemCell extends SimpleCell<FlatSubItemModel, FlatSubItemCell.ViewHolder> {

  public FlatSubItemCell(FlatSubItemModel model) {
    super(model);
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
    return new ViewHolder(cellView);
  }

  @Override
  protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
    final FlatSubItemModel model = getItem();
    // The literal text "null" is handled like an empty URL, so it gets the grey fill instead of a
    // load attempt.
    if (!TextUtils.isEmpty(model.photo) && !model.photo.equals("null")) {
      Picasso.get()
          .load(model.photo)
          .transform(new RoundedTransformation(ConvertUtils.dpToPx(4), 0))
          .fit()
          .centerCrop()
          .error(R.color.grey_light)
          .placeholder(R.color.grey_light)
          .into(holder.photoImageView);
    } else {
      // Cancelling matters on a reused holder: a load started for an earlier row could otherwise
      // finish later and replace the grey fill.
      Picasso.get().cancelRequest(holder.photoImageView);
      holder.photoImageView.setImageResource(R.color.grey_light);
    }
    final String name = model.name;
    if (!TextUtils.isEmpty(name)) {
      holder.nameTextView.setText(name);
    } else {
      // Empty text is set explicitly so a reused holder does not keep the previous row's name;
      // both notes below are cleared the same way.
      holder.nameTextView.setText("");
    }
    if (!TextUtils.isEmpty(model.description)) {
      holder.descriptionTextView.setVisibility(View.VISIBLE);
      holder.descriptionTextView.setHtml(model.description);
    } else {
      // The description is hidden rather than cleared; its old HTML stays but is not shown until a
      // later bind sets new HTML and makes it visible.
      holder.descriptionTextView.setVisibility(View.GONE);
    }
    final String bottomRightNote = model.bottomRightNote;
    if (!TextUtils.isEmpty(bottomRightNote)) {
      holder.bottomRightTextView.setText(bottomRightNote);
    } else {
      holder.bottomRightTextView.setText("");
    }
    final String bottomLeftNote = model.bottomLeftNote;
    if (!TextUtils.isEmpty(bottomLeftNote)) {
      holder.bottomLeftTextView.setText(bottomLeftNote);
    } else {
      holder.bottomLeftTextView.setText("");
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.cell_sub_item;
  }



  static class ViewHolder extends SimpleViewHolder {
    @BindView(R.id.imageview_sub_item_photo) ImageView photoImageView;
    @BindView(R.id.textview_sub_item_name) TextView nameTextView;
    @BindView(R.id.textview_sub_item_bottom_right_note) TextView bottomRightTextView;
    @BindView(R.id.textview_sub_item_bottom_left_note) TextView bottomLeftTextView;
    @BindView(R.id.textview_sub_item_description) HtmlTextView descriptionTextView;
    ViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields through the matching ViewBinding class, so the layout must
      // contain all five ids.
      ButterKnife.bind(this, itemView);
    }
  }
}
