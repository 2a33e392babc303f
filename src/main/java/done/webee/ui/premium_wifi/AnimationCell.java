/*
 * A list cell that plays a Lottie animation and passes the animation's start and end to an
 * optional listener; the cell's Integer item is the animation resource. Each bind loads that
 * animation, replaces any earlier listeners on the view and remembers the holder. startAnimation
 * and stopAnimation act on that remembered holder, so they need a bind to have happened first;
 * before that the holder is null.
 */
package done.webee.ui.premium_wifi;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class AnimationCell extends SimpleCell<Integer, AnimationCell.ViewHolder> {

    /**
     * Holder from the most recent bind; null until onBindViewHolder has run once.
     */
    private ViewHolder holder;
    private AnimationListener animationListener;

    public AnimationCell(Integer item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        holder.speedAnimationLottieView.setAnimation(getItem());
        // A recycled view keeps listeners from earlier binds. Clearing them means one start or end
        // reports to the listener once, not once per past bind.
        holder.speedAnimationLottieView.removeAllAnimatorListeners();
        holder.speedAnimationLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The listener field is read when the event fires, so a listener set after binding
                // still receives events; with none set, events are dropped.
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (animationListener != null) {
                    animationListener.onAnimationFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        this.holder = holder;
    }

    public void setOnAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void startAnimation() {
        // Needs a prior bind, or holder is null here.
        holder.speedAnimationLottieView.playAnimation();
    }

    public void stopAnimation() {
        holder.speedAnimationLottieView.cancelAnimation();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_speed_animation;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.lottie_speed_animation)
        LottieAnimationView speedAnimationLottieView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationFinish();
    }
}
