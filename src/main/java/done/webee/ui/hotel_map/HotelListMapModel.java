/*
 * Renders one hotel entry of the map list. bind copies the model's string fields into the holder's
 * views: the title in upper case, the photo with rounded corners, the price as a per-night label
 * and the star string as a rating. HotelListMapModel_ supplies the setters, the holder instance
 * and the layout. Each block writes only when its input is non-empty, so an empty field leaves
 * that view as it already was.
 */
package done.webee.ui.hotel_map;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.ConvertUtils;
import done.webee.util.PicassoUtils;

import java.util.Locale;

public abstract class HotelListMapModel extends EpoxyModelWithHolder<HotelListMapModel.HotelListHolder> {
    String url;

    String hotelTitle;

    String minPrice;

    String stars;

    String currency;

    View.OnClickListener clickListener;

    boolean isSnapped;


    @Override
    public void bind(HotelListHolder holder) {
        if (!TextUtils.isEmpty(hotelTitle)) {
            holder.textViewHotelDescription.setText(hotelTitle.toUpperCase(Locale.getDefault()));
            holder.textViewHotelDescription.setTextColor(WeBeeApp.get()
                    .getApplicationContext().getResources().getColor(R.color.palette_1));
        }

        // The selection marker is tinted and shown only while isSnapped is true; otherwise GONE
        // hides it and frees its layout space.
        if (isSnapped) {
            holder.view.setBackgroundColor(WeBeeApp.get()
                    .getApplicationContext().getResources().getColor(R.color.palette_1));
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url)) {
            PicassoUtils.bindImageWithRoundCorners(WeBeeApp.get().getApplicationContext(), url, holder.imageViewHotelLogo, 4);
            // The click listener goes on the photo only, and only when a URL is present.
            holder.imageViewHotelLogo.setOnClickListener(clickListener);
        }

        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(currency)) {
            // Runs only when both amount and currency are non-empty; the text is the formatted
            // amount, a space, then the per-night label.
            double convertedMinPrice = ConvertUtils.string2DoubleForCurrency(minPrice);
            String price = ConvertUtils.formatCurrency(convertedMinPrice, currency) +" "+WeBeeApp.get().getApplicationContext().getString(R.string.label_per_night);
            holder.textViewHotelMinPrice.setText(price);
        }

        if (!TextUtils.isEmpty(stars)) {
            try {
                // For example "3.5" sets a rating of 3.5 and shows the bar, while "three" fails to
                // parse and hides it.
                float rating = Float.parseFloat(stars);
                holder.ratingBarStar.setRating(rating);
                holder.ratingBarStar.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                holder.ratingBarStar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setSnapped(Boolean snapped) {
        isSnapped = snapped;
    }

    @Override
    public void unbind(HotelListHolder holder) {
        super.unbind(holder);
        // Removes the listener set in bind so a recycled photo view stops calling this model's
        // listener.
        holder.imageViewHotelLogo.setOnClickListener(null);
    }


    class HotelListHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_hotel_name)
        TextView textViewHotelDescription;
        @BindView(R.id.textview_hotel_star)
        RatingBar ratingBarStar;
        @BindView(R.id.imageview_hotel_photo)
        ImageView imageViewHotelLogo;
        @BindView(R.id.textview_hotel_min_price)
        TextView textViewHotelMinPrice;

        @BindView(R.id.selected)
        View view;
    }
}
