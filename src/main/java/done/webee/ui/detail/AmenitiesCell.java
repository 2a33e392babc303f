/*
 * Shows an amenity list as a row of up to five icons, a "+N" count that opens the full list, and
 * title, subtitle and overline labels. onCreateViewHolder wraps the cell view in a holder whose
 * fields ButterKnife fills. onBindViewHolder reads the whole list as the cell's item and loads
 * icons through bindImage. It takes label colours from LocalDataManager and picks subtitle
 * visibility and overline text from the stored redeem code.
 */
package done.webee.ui.detail;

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
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Amenity;
import done.webee.util.ConvertUtils;
import done.webee.util.Navigator;

import java.util.List;

/**
 * The cell's item is the entire amenity list, not a single amenity.
 */
public class AmenitiesCell extends SimpleCell<List<Amenity>, AmenitiesCell.ViewHolder> {

    public AmenitiesCell(List<Amenity> item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        List<Amenity> item = getItem();

        holder.titleAmenitiesTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        // The subtitle is hidden only when the stored redeem code equals this literal.
        if (LocalDataManager.getRedeemCode().equals("145145") ){
            holder.subtitle1AmenitiesTextView.setVisibility(View.GONE);
        }

        // A null or empty list skips both the icons and the count view.
        if (item != null && item.size() > 0) {
            Amenity amenity1 = item.get(0);
            if (amenity1 != null && !TextUtils.isEmpty(amenity1.icon)) {
                bindImage(context, holder.amenities1, amenity1.icon);
            }

            // Each slot past the list's size gets null and is skipped, so a list of three fills
            // only slots one to three.
            Amenity amenity2 = item.size() > 1 ? item.get(1) : null;
            if (amenity2 != null && !TextUtils.isEmpty(amenity2.icon)) {
                bindImage(context, holder.amenities2, amenity2.icon);
            }

            Amenity amenity3 = item.size() > 2 ? item.get(2) : null;
            if (amenity3 != null && !TextUtils.isEmpty(amenity3.icon)) {
                bindImage(context, holder.amenities3, amenity3.icon);
            }

            Amenity amenity4 = item.size() > 3 ? item.get(3) : null;
            if (amenity4 != null && !TextUtils.isEmpty(amenity4.icon)) {
                bindImage(context, holder.amenities4, amenity4.icon);
            }

            Amenity amenity5 = item.size() > 4 ? item.get(4) : null;
            if (amenity5 != null && !TextUtils.isEmpty(amenity5.icon)) {
                bindImage(context, holder.amenities5, amenity5.icon);
            }

            // The count shows the amenities beyond the five icon slots; for eight amenities size -
            // 5 gives "+ 3".
            int size = item.size();

            holder.totalCountTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            holder.totalCountTextView.setText(String.format("+ %s", String.valueOf(size - 5)));
            // The click hands the whole list, not just the shown five, to the amenity list screen.
            holder.totalCountTextView.setOnClickListener(v -> Navigator.navigateAmenityListActivity(context, item));
        }

        // The overline uses the villa string for this redeem code and the default string for any
        // other.
        if (LocalDataManager.getRedeemCode().equals("145145") ) {
            holder.overlineTextView.setText(context.getString(R.string.label_amenities_subtitle2_villa));
        }else {
            holder.overlineTextView.setText(context.getString(R.string.label_amenities_subtitle2));
        }
    }

    /**
     * Loads the image at imageUrl into a square box, with both sides taken from
     * ConvertUtils.dpToPx(30). centerInside keeps the image's aspect ratio within that box, and a
     * failed load shows the grey colour resource. An empty URL sets that grey directly without a
     * request.
     */
    private void bindImage(Context context, ImageView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            int size = ConvertUtils.dpToPx(30);
            Picasso.get()
                    .load(imageUrl)
                    .resize(size, size)
                    .centerInside()
                    .error(R.color.grey_light)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.color.grey_light);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_amenities_list;
    }

    /**
     * Fields are filled by the ButterKnife bind call in the constructor, matched to the layout ids
     * in the annotations.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_amenities_1)
        ImageView amenities1;
        @BindView(R.id.imageview_amenities_2)
        ImageView amenities2;
        @BindView(R.id.imageview_amenities_3)
        ImageView amenities3;
        @BindView(R.id.imageview_amenities_4)
        ImageView amenities4;
        @BindView(R.id.imageview_amenities_5)
        ImageView amenities5;
        @BindView(R.id.textview_amenities_total_count)
        TextView totalCountTextView;
        @BindView(R.id.textview_title_amenities)
        TextView titleAmenitiesTextView;
        @BindView(R.id.textview_hotel_amenities_subtitle1)
        TextView subtitle1AmenitiesTextView;
        @BindView(R.id.textview_amenities_overline)
        TextView overlineTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
