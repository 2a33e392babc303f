/*
 * Shows a list of HorizontalModel entries as rows inflated from item_horizontal, each with a
 * photo, name, duration, price and HTML description. onCreateViewHolder inflates a row, whose
 * ViewHolder binds its child views through ButterKnife. onBindViewHolder then copies one model's
 * fields into those views. The constructor's list is held by reference, so its current size drives
 * getItemCount, and changes to it appear only after a notify call.
 */
package done.webee.ui.hover;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.custom_view.RoundedTransformation;
import done.webee.util.ConvertUtils;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
    /**
     * Not copied: a caller that clears or edits this list must notify the adapter, as
     * VerticalAdapter does on collapse.
     */
    private final List<HorizontalModel> horizontalModels;

    public HorizontalAdapter(List<HorizontalModel> horizontalModels) {
        this.horizontalModels = horizontalModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HorizontalModel horizontalModel = horizontalModels.get(position);

        // Photo
        String photo = horizontalModel.photo;
        // A null, empty or literal "null" photo string all count as no photo.
        if (!TextUtils.isEmpty(photo) && !photo.equals("null")) {
            // Rounds the corners with a 4dp radius converted to pixels, fits and center-crops the
            // image into the view, and shows grey_light while loading or on failure.
            Picasso.get()
                    .load(photo)
                    .transform(new RoundedTransformation(ConvertUtils.dpToPx(4), 0))
                    .fit()
                    .centerCrop()
                    .error(R.color.grey_light)
                    .placeholder(R.color.grey_light)
                    .into(holder.photoImageView);
        } else {
            // Holders are recycled, so a load still pending from an earlier bind could finish
            // later and put another row's photo over the grey fill; cancelling prevents that.
            Picasso.get().cancelRequest(holder.photoImageView);
            holder.photoImageView.setImageResource(R.color.grey_light);
        }

        // Name
        String name = horizontalModel.name;
        // Every branch sets text, "" when empty, so a recycled holder never keeps the previous
        // row's name; duration and price follow the same rule.
        if (!TextUtils.isEmpty(name))
            holder.nameTextView.setText(name);
        else
            holder.nameTextView.setText("");

        // Description
        String description = horizontalModel.description;
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier empty description.
        if (!TextUtils.isEmpty(description)) {
            holder.descriptionTextView.setHtml(description);
            holder.descriptionTextView.setVisibility(View.VISIBLE);
        } else
            holder.descriptionTextView.setVisibility(View.GONE);

        // Duration
        String duration = horizontalModel.duration;
        // Appends an apostrophe, e.g. duration "30" is shown as 30'.
        if (!TextUtils.isEmpty(duration))
            holder.durationTextView.setText(String.format("%s\'", duration));
        else
            holder.durationTextView.setText("");

        // Price
        String price = horizontalModel.price;
        if (!TextUtils.isEmpty(price))
            holder.priceTextView.setText(price);
        else
            holder.priceTextView.setText("");
    }

    @Override
    public int getItemCount() {
        return horizontalModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_horizontal_item_photo)
        ImageView photoImageView;

        @BindView(R.id.textview_horizontal_item_name)
        TextView nameTextView;

        @BindView(R.id.textview_horizontal_item_duration)
        TextView durationTextView;

        @BindView(R.id.textview_horizontal_item_price)
        TextView priceTextView;

        @BindView(R.id.textview_horizontal_item_description)
        HtmlTextView descriptionTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they are null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
