/*
 * Describes one sub-item row for an Epoxy list and fills its views from five string fields and a
 * click listener. The fields are set through the FlatItemSubModelEpoxy_ builder before bind runs.
 * bind loads the photo with Picasso, shows the description as HTML, and writes the name and notes.
 * Empty values clear or hide views so a recycled row keeps nothing from a previous one.
 */
package done.webee.ui.flat_list_item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.custom_view.RoundedTransformation;
import done.webee.util.ConvertUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FlatItemSubModelEpoxy extends EpoxyModelWithHolder<FlatItemSubModelEpoxy.ViewHolder> {
    String name;
    String description;
    String bottomRightNote;
    String bottomLeftNote;
    String photo;
    View.OnClickListener onClickListener;

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy to save this row's view state and restore it when the row is bound again.
        return true;
    }

    @Override
    public void bind(ViewHolder holder) {
        super.bind(holder);
        // The literal text "null" is treated like an empty URL and gets the grey fill.
        if (!TextUtils.isEmpty(photo) && !photo.equals("null")) {
            Picasso.get()
                    .load(photo)
                    .transform(new RoundedTransformation(ConvertUtils.dpToPx(4), 0))
                    .fit()
                    .centerCrop()
                    .error(R.color.grey_light)
                    .placeholder(R.color.grey_light)
                    .into(holder.photoImageView);
        } else {
            // Cancelling first stops an earlier load for this recycled ImageView from finishing
            // later and overwriting the grey fill.
            Picasso.get().cancelRequest(holder.photoImageView);
            holder.photoImageView.setImageResource(R.color.grey_light);
        }

        if (!TextUtils.isEmpty(name)) {
            holder.nameTextView.setText(name);
        } else {
            holder.nameTextView.setText("");
        }

        if (!TextUtils.isEmpty(description)) {
            holder.descriptionTextView.setVisibility(View.VISIBLE);
            holder.descriptionTextView.setHtml(description);
        } else {
            // GONE removes the description from the layout entirely when there is none.
            holder.descriptionTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bottomRightNote)) {
            holder.bottomRightTextView.setText(bottomRightNote);
        } else {
            holder.bottomRightTextView.setText("");
        }

        if (!TextUtils.isEmpty(bottomLeftNote)) {
            holder.bottomLeftTextView.setText(bottomLeftNote);
        } else {
            holder.bottomLeftTextView.setText("");
        }

        // Only the photo is clickable; a null listener clears any listener left from a previous
        // bind.
        holder.photoImageView.setOnClickListener(onClickListener);
    }

    static class ViewHolder extends BaseEpoxyHolder {
        @BindView(R.id.imageview_sub_item_photo)
        ImageView photoImageView;
        @BindView(R.id.textview_sub_item_name)
        TextView nameTextView;
        @BindView(R.id.textview_sub_item_bottom_right_note)
        TextView bottomRightTextView;
        @BindView(R.id.textview_sub_item_bottom_left_note)
        TextView bottomLeftTextView;
        @BindView(R.id.textview_sub_item_description)
        HtmlTextView descriptionTextView;
    }
}
