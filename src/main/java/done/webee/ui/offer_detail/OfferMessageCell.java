/*
 * Renders one OfferMessage as a list cell with an optional photo, a title in the stay's secondary
 * color and a description. SimpleRecyclerView inflates cell_offer_message and creates a ViewHolder
 * whose fields ButterKnife binds. It then calls onBindViewHolder, which reads everything from the
 * item given to the constructor.
 */
package done.webee.ui.offer_detail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.OfferMessage;
import done.webee.util.ConvertUtils;

import java.util.Objects;

public class OfferMessageCell extends SimpleCell<OfferMessage, OfferMessageCell.ViewHolder> {

    public OfferMessageCell(OfferMessage offerDetail) {
        super(offerDetail);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_offer_message;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        // A null or empty image URL hides the photo with GONE, so it takes no space. Otherwise
        // Picasso loads it through a RoundedTransformation sized with dpToPx(4), and fit with
        // centerCrop fills the view and crops the overflow.
        if (!TextUtils.isEmpty(getItem().image)) {
            holder.offerPhotoImageView.setVisibility(View.VISIBLE);
            Picasso
                    .get()
                    .load(getItem().image)
                    .transform(new RoundedTransformation(ConvertUtils.dpToPx(4), 0))
                    .fit()
                    .centerCrop()
                    .into(holder.offerPhotoImageView);
        } else {
            holder.offerPhotoImageView.setVisibility(View.GONE);
        }

        // The color is set again on every bind, because RecyclerView reuses holders between cells.
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // An empty description or title clears the view's text, so no earlier bind's text remains.
        if (!TextUtils.isEmpty(getItem().description))
            holder.descriptionTextView.setText(getItem().description);
        else
            holder.descriptionTextView.setText("");
        if (!TextUtils.isEmpty(getItem().title))
            holder.titleTextView.setText(getItem().title);
        else
            holder.titleTextView.setText("");


        // Tapping the photo opens it in a full-size dialog; tapping the dialog image closes it.
        holder.offerPhotoImageView.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(context, R.style.Custom_Dialog);
            dialog.setContentView(R.layout.qr_dialog);
            // requireNonNull throws if the dialog has no window. The transparent background leaves
            // only the image visible.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            ImageView dialogImageView = dialog.findViewById(R.id.imageview_dialog);

            // The same URL is loaded again into the dialog, this time without the rounded corners.
            Picasso
                    .get()
                    .load(getItem().image)
                    .fit()
                    .centerCrop()
                    .into(dialogImageView);
            dialogImageView.setOnClickListener(view1 -> dialog.dismiss());
            dialog.show();
        });


    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.imageview_cell_offer_image)
        ImageView offerPhotoImageView;
        @BindView(R.id.textview_cell_offer_title)
        TextView titleTextView;
        @BindView(R.id.textview_cell_offer_context)
        TextView descriptionTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
