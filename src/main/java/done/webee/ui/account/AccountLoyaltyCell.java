/*
 * Shows the signed-in user's loyalty card from a Loyalty item. Each bind fills the user name,
 * upgrade gap, expiring points and member type, then animates the earned-point counter and the
 * progress bar together over one second. The see-offer button forwards taps to a
 * LoyaltyHeaderListener that the owner supplies through setOnLoyaltyHeaderListener.
 */
package done.webee.ui.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Loyalty;
import done.webee.util.StyleUtil;

import java.text.NumberFormat;
import java.util.Locale;

public class AccountLoyaltyCell extends SimpleCell<Loyalty, AccountLoyaltyCell.ViewHolder> {
    /**
     * Unset until setOnLoyaltyHeaderListener runs; the click handler reads it at tap time, so it
     * must be set before the user taps the see-offer button.
     */
    LoyaltyHeaderListener loyaltyHeaderListener;

    public AccountLoyaltyCell(Loyalty loyalty) {
        super(loyalty);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Loyalty loyalty = getItem();
        AnimatorSet animSetXY = new AnimatorSet();

        holder.userNameTextView.setText(UserDataManager.getUserName());

        // Counts from 0 to earnedPoint; each frame formats the current value with German grouping,
        // so 50000 ends as "50.000".
        ValueAnimator animator = ValueAnimator.ofInt(0, loyalty.earnedPoint);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            holder.earnedPointTextView.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(animation.getAnimatedValue())));
        });

        // A zero gap hides the upgrade line; 25000 gives "+25.000 " followed by the points label.
        if (loyalty.neededForUpgradePoint != 0) {
            holder.neededPointForUpgradeTextView.setVisibility(View.VISIBLE);
            holder.neededPointForUpgradeTextView.setText(String.format("+%s " + context.getString(R.string.label_points), String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(loyalty.neededForUpgradePoint))));
        } else
            holder.neededPointForUpgradeTextView.setVisibility(View.GONE);


        // The expiry line appears only when both a date and a nonzero point count exist; otherwise
        // it is emptied.
        if (loyalty.expiration_date != null && loyalty.expiration_point != 0)
            holder.expirationDateTextView.setText(context.getString(R.string.message_loyalty_point_expired_description, String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(loyalty.expiration_point)), loyalty.expiration_date));
        else
            holder.expirationDateTextView.setText("");

        if (loyalty.memberType != null)
            holder.memberTypeTextView.setText(String.format("%s member", loyalty.memberType));
        else
            holder.memberTypeTextView.setText("");

        // Progress is the earned share of the upgrade total, truncated: 50000 earned and 25000
        // needed give 50000/75000 = 0.666..., times 100, so 66. If both are zero the division
        // gives NaN, which the int cast turns into 0.
        int value = (int) ((((double) loyalty.earnedPoint / (loyalty.earnedPoint + loyalty.neededForUpgradePoint))) * 100);
        holder.progressBar.setProgressDrawable(loyalty.layerDrawable);

        ObjectAnimator anim = ObjectAnimator.ofInt(holder.progressBar, "progress", value);
        anim.setDuration(1000);

        if (animator != null) {
            animSetXY.playTogether(animator, anim);
            // The listener resets the bar to 0 when the set starts, so the bar fills from empty on
            // every bind rather than from the value a previous bind left.
            animSetXY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    holder.progressBar.setProgress(0);
                }
            });
            animSetXY.start();
        } else {
            anim.start();
        }

        // The background is rebuilt from the stored primary button color on every bind.
        holder.seeOfferButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
        holder.seeOfferButton.setOnClickListener(v -> loyaltyHeaderListener.onclickSeeOfferButton());
    }

    public void setOnLoyaltyHeaderListener(LoyaltyHeaderListener loyaltyHeaderListener) {
        this.loyaltyHeaderListener = loyaltyHeaderListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_account_loyalty;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.button_loyalty_see_offer)
        Button seeOfferButton;
        @BindView(R.id.textview_loyalty_expiration_date)
        TextView expirationDateTextView;
        @BindView(R.id.textview_loyalty_member_type)
        TextView memberTypeTextView;
        @BindView(R.id.textview_loyalty_needed_point_for_upgrade)
        TextView neededPointForUpgradeTextView;
        @BindView(R.id.textview_loyalty_earned_point)
        TextView earnedPointTextView;
        @BindView(R.id.textview_loyalty_username)
        TextView userNameTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the cell's owner to react to the see-offer button.
     */
    public interface LoyaltyHeaderListener {
        void onclickSeeOfferButton();
    }
}
