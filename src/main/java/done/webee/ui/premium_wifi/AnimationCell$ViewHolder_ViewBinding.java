/*
 * Looks up the ViewHolder's Lottie view in the cell layout and clears it again on unbind. unbind
 * works only once: the second call finds the target already cleared and throws.
 */
package done.webee.ui.premium_wifi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import done.webee.R;

public class AnimationCell$ViewHolder_ViewBinding implements Unbinder {
  private AnimationCell.ViewHolder target;

  public AnimationCell$ViewHolder_ViewBinding(AnimationCell.ViewHolder target, View source) {
    this.target = target;
    // Throws, naming the field, if the layout has no such view or it is not a LottieAnimationView.
    target.speedAnimationLottieView = Utils.findRequiredViewAsType(source, R.id.lottie_speed_animation,
        "field 'speedAnimationLottieView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    AnimationCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedAnimationLottieView = null;
  }
}
