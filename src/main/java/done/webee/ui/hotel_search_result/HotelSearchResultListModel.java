/*
 * Draws one hotel result row: title, first slider image, star rating and minimum price per night.
 * Bind fills each view from its attribute, and unbind drops the image's click listener so recycled
 * rows keep no old callback.
 */
package done.webee.ui.hotel_search_result;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.ConvertUtils;
import done.webee.util.PicassoUtils;

import java.util.Locale;

/**
 * A single hotel row in view_hotel_result_cell. Every attribute is optional, and an empty one
 * clears its view during bind, so a reused row shows nothing of another hotel.
 */
@EpoxyModelClass(layout = R.layout.view_hotel_result_cell)
public abstract class HotelSearchResultListModel extends EpoxyModelWithHolder<HotelSearchResultListModel.HotelListHolder> {

    @EpoxyAttribute
    String url;

    @EpoxyAttribute
    String hotelTitle;

    /**
     * Kept as text and parsed as a float at bind time.
     */
    @EpoxyAttribute
    String stars;

    /**
     * Kept as text and converted with ConvertUtils, so formatting depends on currency being set
     * too.
     */
    @EpoxyAttribute
    String minPrice;

    @EpoxyAttribute
    String currency;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(HotelSearchResultListModel.HotelListHolder holder) {
        if (!TextUtils.isEmpty(hotelTitle)) {
            // The title is upper-cased in the default locale and drawn in palette_1.
            holder.textViewHotelDescription.setText(hotelTitle.toUpperCase(Locale.getDefault()));
            holder.textViewHotelDescription.setTextColor(WeBeeApp.get().getApplicationContext().getResources().getColor(R.color.palette_1));
        } else {
            holder.textViewHotelDescription.setText(null);
        }
        if (!TextUtils.isEmpty(url)) {
            // Images load with a corner radius of 4, and only the image responds to taps.
            PicassoUtils.bindImageWithRoundCorners(WeBeeApp.get().getApplicationContext(), url, holder.imageViewHotelLogo, 4);
            holder.imageViewHotelLogo.setOnClickListener(clickListener);
        } else {
            // Cancelling any pending load keeps an image requested for an earlier hotel from
            // landing on this reused view.
            Picasso.get().cancelRequest(holder.imageViewHotelLogo);
            holder.imageViewHotelLogo.setImageDrawable(null);
        }

        // Price text is shown only when both price and currency are present. It is the formatted
        // amount, a space, then the per-night label.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(currency)) {
            double minPriceDouble = ConvertUtils.string2DoubleForCurrency(minPrice);
            String priceAvg = ConvertUtils.formatCurrency(minPriceDouble, currency) + " " + WeBeeApp.get().getApplicationContext().getString(R.string.label_per_night);
            holder.textViewHotelMinPrice.setText(priceAvg);
        } else {
            holder.textViewHotelMinPrice.setText(null);
        }

        // For example, "4.5" sets a rating of 4.5 and shows the bar, "abc" hides the bar, and an
        // empty value sets the rating to 0 without changing visibility.
        if (!TextUtils.isEmpty(stars)) {
            try {
                float starsDouble = Float.parseFloat(stars);
                holder.ratingBarStar.setRating(starsDouble);
                holder.ratingBarStar.setVisibility(View.VISIBLE);
            } catch (NumberFormatException ex) {
                holder.ratingBarStar.setVisibility(View.GONE);
            }
        } else {
            holder.ratingBarStar.setRating(0);
        }
    }

    @Override
    public void unbind(HotelSearchResultListModel.HotelListHolder holder) {
        super.unbind(holder);
        holder.imageViewHotelLogo.setOnClickListener(null);
    }

    /**
     * Its four fields are filled by HotelSearchResultListModel$HotelListHolder_ViewBinding.
     */
    class HotelListHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_hotel_name)
        TextView textViewHotelDescription;
        @BindView(R.id.textview_hotel_star)
        RatingBar ratingBarStar;
        @BindView(R.id.imageview_hotel_photo)
        ImageView imageViewHotelLogo;
        @BindView(R.id.textview_hotel_min_price)
        TextView textViewHotelMinPrice;
    }
}
