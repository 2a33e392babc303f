/*
 * Shows one CardModel as a list cell with a photo, a title and a subtitle in the cell_card layout.
 * The ViewHolder uses ButterKnife to bind its views when it is created. onBindViewHolder then
 * fills them from the item on every bind and clears any value that is empty. Image loading goes
 * through PicassoUtils.
 */
package done.webee.ui.card_list;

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

import done.webee.R;
import done.webee.util.PicassoUtils;

public class CardCell extends SimpleCell<CardModel, CardCell.ViewHolder> {

  public CardCell(CardModel item) {
    super(item);
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
    return new ViewHolder(cellView);
  }

  @Override
  protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
    // getItem returns the CardModel passed to the constructor, and each bind reads its current
    // fields again.
    CardModel cardModel = getItem();

    // A null or empty title clears the view's current text. Subtitle and photo follow
    // the same rule.
    String title = cardModel.title;
    if (!TextUtils.isEmpty(title)) {
      holder.titleTextView.setText(title);
    } else {
      holder.titleTextView.setText(null);
    }

    String subTitle = cardModel.subTitle;
    if (!TextUtils.isEmpty(subTitle)) {
      holder.subTitleTextView.setText(subTitle);
    } else {
      holder.subTitleTextView.setText(null);
    }

    String photo = cardModel.photo;
    if (!TextUtils.isEmpty(photo)) {
      // The image is loaded asynchronously through PicassoUtils into the recycled ImageView.
      PicassoUtils.bindImage(context, photo, holder.photoImageView);
    } else {
      // Clearing is needed because views are reused, and without it a card with no photo would
      // show the photo of an earlier card.
      holder.photoImageView.setImageDrawable(null);
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.cell_card;
  }

  static class ViewHolder extends SimpleViewHolder {

    @BindView(R.id.imageview_card_photo)
    ImageView photoImageView;

    @BindView(R.id.textview_card_title)
    TextView titleTextView;

    @BindView(R.id.textview_card_sub_title)
    TextView subTitleTextView;

    ViewHolder(View itemView) {
      super(itemView);
      // Binding fills the three annotated fields from the cell view and must run before
      // onBindViewHolder uses them.
      ButterKnife.bind(this, itemView);
    }
  }
}
