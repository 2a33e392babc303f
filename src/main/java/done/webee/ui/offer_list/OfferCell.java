/*
 * Renders one offer in the offer list and decides where tapping it leads. Binding first sets up
 * the status line, the rating containers and the fade from the offer's status and locked fields.
 * It then fills the photo and texts, and sets the fade again from whether the offer needs sign-in
 * or an in-stay booking. The click listener reuses the login and stay values read during binding
 * to choose between a sign-in prompt, an add-booking prompt and the offer detail screen.
 */
package done.webee.ui.offer_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Offer;
import done.webee.ui.stay_list.StayStage;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

public class OfferCell extends SimpleCell<Offer, OfferCell.ViewHolder> {

    public OfferCell(Offer offer) {
        super(offer);
    }

    @Override
    protected OfferCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new OfferCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(OfferCell.ViewHolder holder, final int position, Context context, Object payload) {

        // A non-empty status enables the card and shows the status line, together with whichever
        // rating container applies. An empty status hides the status line and both rating
        // containers.
        if (!TextUtils.isEmpty(getItem().status)) {
            holder.mainLinearLayout.setEnabled(true);
            holder.statusTextView.setVisibility(View.VISIBLE);
            prepareRatingLogic(context, holder);
            if (!TextUtils.isEmpty(getItem().locked)) {
                if (getItem().locked.equals("true")) {
                    holder.mainLinearLayout.setAlpha(0.5f);
                }
            } else {
                holder.mainLinearLayout.setAlpha(1f);
            }
        } else {
            holder.statusTextView.setVisibility(View.GONE);
            holder.ratedContainer.setVisibility(View.GONE);
            holder.notRatedContainer.setVisibility(View.GONE);
            holder.mainLinearLayout.setAlpha(1f);
        }

        PicassoUtils.bindImage(context, getItem().photo, holder.offerPhotoImageView);

        // An empty subtitle, discount or title clears that text view. An empty status leaves the
        // status text untouched, as that view is hidden above.
        if (!TextUtils.isEmpty(getItem().subtitle)) {
            holder.descriptionTextView.setText(getItem().subtitle);
        } else {
            holder.descriptionTextView.setText("");
        }

        if (!TextUtils.isEmpty(getItem().discount)) {
            holder.discountTextView.setText(getItem().discount);
        } else {
            holder.discountTextView.setText("");
        }

        if (!TextUtils.isEmpty(getItem().status)) {
            holder.statusTextView.setText(getItem().status);
        }

        if (!TextUtils.isEmpty(getItem().title)) {
            holder.titleTextView.setText(getItem().title);
        } else {
            holder.titleTextView.setText("");
        }

        Offer offer = getItem();

        // Boolean.parseBoolean treats null and anything other than a case-insensitive "true" as
        // false, so an offer whose isLoginRequired is missing or "yes" needs no sign-in.
        boolean needLogin = Boolean.parseBoolean(offer.isLoginRequired);
        boolean needStay = Boolean.parseBoolean(offer.isAccommodationRequired);

        // Stay and login state are read once per bind and captured by the click listener below. A
        // sign-in or new booking made later only counts after the cell is bound again.
        Booking activeStay = LocalDataManager.getStayByStage(StayStage.IN_STAY);
        boolean isLoggedIn = UserDataManager.getInstance().isUserLogin();

        // Example: for an offer that needs a stay, viewed by a signed-in user with no IN_STAY
        // booking, needStay is true and activeStay is null, so the card is drawn at 0.5 alpha. It
        // stays tappable, and the tap shows the add-booking prompt.
        if ((needLogin && !isLoggedIn) || (needStay && activeStay == null)) {
            holder.mainLinearLayout.setAlpha(0.5f);
        } else {
            holder.mainLinearLayout.setAlpha(1f);
        }

        holder.mainLinearLayout.setOnClickListener(v -> {

            if (needLogin && !isLoggedIn) {
                Navigator.navigateAlertSignInActivity(context, context.getString(R.string.label_you_need_to_sign_in_use_this_service));
            } else if (needStay) {
                if (isLoggedIn) {
                    if (activeStay == null) {
                        Navigator.navigateAlertAddBookingActivity(context, context.getString(R.string.message_provide_your_accommondation_detail));
                    } else {
                        Navigator.navigateOfferDetailActivity(context, getItem());
                    }
                } else {
                    Navigator.navigateAlertSignInActivity(context, context.getString(R.string.label_you_need_to_sign_in_use_this_service));
                }
            } else {
                Navigator.navigateOfferDetailActivity(context, getItem());
            }
        });
    }

    /**
     * An offer with a survey id but no rating shows the not-rated container, whose tap opens the
     * offer's survey. Once a rating is present, the rated container shows instead. Offers without
     * a survey id show neither container.
     */
    private void prepareRatingLogic(Context context, ViewHolder holder) {
        if (!TextUtils.isEmpty(getItem().surveyId)) {
            if (TextUtils.isEmpty(getItem().rating)) {
                holder.ratedContainer.setVisibility(View.GONE);
                holder.notRatedContainer.setVisibility(View.VISIBLE);
            } else {
                holder.ratedContainer.setVisibility(View.VISIBLE);
                holder.notRatedContainer.setVisibility(View.GONE);
            }

            // Both listeners are replaced on every bind of an offer with a survey. The rated
            // container's listener does nothing, so tapping it leads nowhere.
            holder.notRatedContainer.setOnClickListener(v -> Navigator.navigateSurveyActivityForOffer(context, getItem().surveyId, getItem().id, getItem().surveyType));
            holder.ratedContainer.setOnClickListener(v -> {
            });
        } else {
            holder.ratedContainer.setVisibility(View.GONE);
            holder.notRatedContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_offer;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_offer_photo)
        ImageView offerPhotoImageView;
        @BindView(R.id.textview_offer_discount)
        TextView discountTextView;
        @BindView(R.id.textview_offer_description)
        TextView descriptionTextView;
        @BindView(R.id.textview_offer_title)
        TextView titleTextView;
        @BindView(R.id.textview_offer_status)
        TextView statusTextView;
        @BindView(R.id.linearlayout_offer_photo_main)
        LinearLayout mainLinearLayout;
        @BindView(R.id.linearlayout_offer_not_rated_container)
        LinearLayout notRatedContainer;
        @BindView(R.id.linearlayout_offer_rated_container)
        LinearLayout ratedContainer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
