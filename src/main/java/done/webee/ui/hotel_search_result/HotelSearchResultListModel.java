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

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.ConvertUtils;
import done.webee.util.PicassoUtils;

import java.util.Locale;

/**
 * A single hotel row in view_hotel_result_cell. Every attribute is optional, and an empty one
 * leaves its view untouched during bind.
 */
@EpoxyModelClass(layout = R.layout.view_hotel_result_cell)
public abstract class HotelSearchResultListModel extends EpoxyModelWithHolder<HotelSearchResultListModel.HotelListHolder> {

    @EpoxyAttribute
    String url;

    @EpoxyAttribute
    String hotelTitle;

    @EpoxyAttribute
    String stars;

    @EpoxyAttribute
    String minPrice;

    @EpoxyAttribute
    String currency;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(HotelSearchResultListModel.HotelListHolder holder) {
        if (!TextUtils.isEmpty(hotelTitle)) {
            // The title is uppercased in the default locale and drawn in palette_1.
            holder.textViewHotelDescription.setText(hotelTitle.toUpperCase(Locale.getDefault()));
            holder.textViewHotelDescription.setTextColor(WeBeeApp.get().getApplicationContext().getResources().getColor(R.color.palette_1));
        }
        if (!TextUtils.isEmpty(url)) {
            // The image gets rounded corners. The click listener is attached only to the image,
            // and only when a url is present.
            PicassoUtils.bindImageWithRoundCorners(WeBeeApp.get().getApplicationContext(), url, holder.imageViewHotelLogo, 4);
            holder.imageViewHotelLogo.setOnClickListener(clickListener);
        }

        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(currency)) {
            // Needs both price and currency. The parsed amount is formatted with the currency and
            // then followed by the localized per-night label.
            double minPriceDouble = ConvertUtils.string2DoubleForCurrency(minPrice);
            String priceAvg = ConvertUtils.formatCurrency(minPriceDouble, currency) + " " + WeBeeApp.get().getApplicationContext().getString(R.string.label_per_night);
            holder.textViewHotelMinPrice.setText(priceAvg);
        }

        if (!TextUtils.isEmpty(stars)) {
            try {
                // stars must be a numeric string such as "4" or "3.5". Any other text hides the
                // rating bar instead of throwing.
                float starsDouble = Float.parseFloat(stars);
                holder.ratingBarStar.setRating(starsDouble);
                holder.ratingBarStar.setVisibility(View.VISIBLE);
            } catch (NumberFormatException ex) {
                holder.ratingBarStar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void unbind(HotelSearchResultListModel.HotelListHolder holder) {
        super.unbind(holder);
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
    }
}
