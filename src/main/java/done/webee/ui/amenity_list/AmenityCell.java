/*
 * Shows one Amenity as a list row, with its title and an icon loaded from a URL. The recycler
 * library asks the cell for its layout and creates a ViewHolder that binds the two views. It then
 * calls onBindViewHolder, which fills those views from the cell's item.
 */
package done.webee.ui.amenity_list;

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
import done.webee.data.model.Amenity;
import done.webee.util.ConvertUtils;

public class AmenityCell extends SimpleCell<Amenity, AmenityCell.ViewHolder> {

    public AmenityCell(Amenity item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        final Amenity amenity = getItem();
        final String name = amenity.title;
        // An empty title clears the text view.
        if (!TextUtils.isEmpty(name))
            holder.nameTextView.setText(amenity.title);
        else
            holder.nameTextView.setText("");

        // imagen
        final String logoUrl = amenity.icon;
        // Holders are reused across rows, so both branches set the image. A URL starts a fresh
        // load. No URL cancels any load still pending for this view before showing plain grey, so
        // an icon meant for an earlier row cannot land here later.
        if (!TextUtils.isEmpty(logoUrl)) {
            // The icon is scaled to fit inside a 30 dp square while keeping its shape, so a wide
            // icon becomes 30 dp wide and shorter. A failed load shows grey.
            final int size = ConvertUtils.dpToPx(30);
            Picasso.get()
                    .load(logoUrl)
                    .resize(size, size)
                    .centerInside()
                    .error(R.color.grey_light)
                    .into(holder.logoImageView);
        } else {
            Picasso.get().cancelRequest(holder.logoImageView);
            holder.logoImageView.setImageResource(R.color.grey_light);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_amenity;
    }

    // 🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-VIEW HOLDER🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.imageview_amenity_logo)
        ImageView logoImageView;

        @BindView(R.id.textview_amenity_name)
        TextView nameTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
