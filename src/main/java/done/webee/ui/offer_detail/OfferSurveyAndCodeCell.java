/*
 * Shows an offer's discount code inside a list cell and turns its single button into either a
 * survey link or a copy action. The offer's locked flag decides both the look, chosen when the
 * holder is bound, and the click behaviour, checked again inside the listener. A locked offer
 * masks the code and sends the user to the offer's survey. An unlocked one shows the code and
 * copies it to the clipboard with a confirmation alert.
 */
package done.webee.ui.offer_detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Offer;
import done.webee.util.AlerterUtils;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.Objects;

public class OfferSurveyAndCodeCell extends SimpleCell<Offer, OfferSurveyAndCodeCell.ViewHolder> {

    public OfferSurveyAndCodeCell(Offer offer) {
        super(offer);
    }

    @Override
    protected OfferSurveyAndCodeCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new OfferSurveyAndCodeCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(OfferSurveyAndCodeCell.ViewHolder holder, final int position, Context context, Object payload) {

        final Offer offer = getItem();
        holder.titleCouponCodeTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // Only the exact lowercase string "true" locks the offer; null, "TRUE" or any other value
        // takes the unlocked branch.
        if (offer.locked != null && offer.locked.equals("true")) {
            // Tinting keeps the current background drawable and recolors it with palette_4. The
            // unlocked branch instead swaps in a new selector built from the stored primary button
            // color.
            holder.actionButton.getBackground().setTint(holder.palette4);
            holder.actionButton.setText(holder.lockButtonText);
            holder.codeTextView.setText("***********");
        } else {
            // An empty code clears the text view's current content.
            if (!TextUtils.isEmpty(offer.discountCode)) {
                holder.codeTextView.setText(offer.discountCode);
            } else {
                holder.codeTextView.setText("");
            }
            holder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
            holder.actionButton.setText(holder.unlockButtonText);
        }

        // The listener captures the offer fetched at bind time and tests its lock flag again on
        // each click, using the same condition as the display branch above.
        holder.actionButton.setOnClickListener(v -> {
            if (offer.locked != null && offer.locked.equals("true")) {
                Navigator.navigateSurveyActivityForOffer(context, getItem().surveyId, getItem().id, getItem().surveyType);
            } else {
                copyClipboard(context, offer);
                AlerterUtils.showAlerter(context, "", context.getString(R.string.message_coupon_code_copied));
            }
        });
    }

    private void copyClipboard(Context context, Offer offer) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", offer.discountCode);
        // requireNonNull makes a missing clipboard service fail here with a NullPointerException.
        Objects.requireNonNull(clipboard).setPrimaryClip(clip);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_offer_survey_and_code;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_offer_detail_code)
        TextView codeTextView;
        @BindView(R.id.button_offer_detail_action)
        Button actionButton;
        @BindView(R.id.textview_title_coupon_code)
        TextView titleCouponCodeTextView;

        @BindString(R.string.label_fill_survey_uppercase)
        String lockButtonText;

        @BindString(R.string.label_code_uppercase)
        String unlockButtonText;

        @BindColor(R.color.palette_4)
        int palette4;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated views, label strings and color from itemView, so every
            // field is set before onBindViewHolder first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
