/*
 * Binds one service-list item: it loads the icon URL with Picasso or clears the image, shows the
 * upper-cased name, sets the container's opacity and attaches the click listener. For a logged-in
 * user with a selected stay, the item is shown at full opacity only when the stay's stage equals
 * this item's stage or no accommodation is needed; otherwise it is shown at 20%.
 */
package done.webee.ui.service_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.model.Booking;
import done.webee.util.PicassoUtils;

public  abstract class EpoxyServiceModel extends EpoxyModelWithHolder<EpoxyServiceModel.ServiceHolder> {

    String name;

    String icon;

    Booking selectedStay;

    String stage;

    boolean isAccommodationNotRequired;

    boolean isUserLogin;

    View.OnClickListener clickListener;

    @Override
    public void bind(ServiceHolder holder) {
        if (!TextUtils.isEmpty(icon)) {
            PicassoUtils.bindImage(holder.iconImageView.getContext(), icon, holder.iconImageView);
        } else {
            // Clearing the image here keeps a recycled view from showing the previous item's icon.
            holder.iconImageView.setImageResource(android.R.color.transparent);
        }

        // When name is null, the text view is cleared and hidden, so a recycled view does not
        // keep the previous service's name.
        if (name != null) {
            holder.nameTextView.setVisibility(View.VISIBLE);
            // toUpperCase uses the device's default locale.
            holder.nameTextView.setText(name.toUpperCase());
        } else {
            holder.nameTextView.setText(null);
            holder.nameTextView.setVisibility(View.GONE);
        }

        if (selectedStay != null && isUserLogin) {
            // selectedStay.stage must not be null, since equals is called on it; a null stage on
            // this model just fails the match.
            if (selectedStay.stage.equals(stage) || isAccommodationNotRequired) {
                holder.containerLayout.setAlpha(1f);
            } else {
                holder.containerLayout.setAlpha(0.2f);
            }
        } else {
            // With no login or no selected stay, the item is always shown at full opacity.
            holder.containerLayout.setAlpha(1f);
        }

        // Set on every bind, even to null, so a recycled container never keeps another item's
        // listener.
        holder.containerLayout.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ServiceHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this item's view state when its view is
        // recycled.
        return true;
    }

    class ServiceHolder extends BaseEpoxyHolder {
        @BindView(R.id.linearlayout_service_item_container)
        ConstraintLayout containerLayout;

        @BindView(R.id.imageview_service_icon)
        ImageView iconImageView;

        @BindView(R.id.textview_service_name)
        TextView nameTextView;
    }

}
