/*
 * Binds the countdown view of a CountDownCell holder from its inflated layout and clears it again;
 * unbind may run only once, and a second call throws IllegalStateException.
 */
package done.webee.ui.alacarte;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import done.webee.R;

public class CountDownCell$ViewHolder_ViewBinding implements Unbinder {
  private CountDownCell.ViewHolder target;

  public CountDownCell$ViewHolder_ViewBinding(CountDownCell.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no countdownview of type
    // CountdownView.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    CountDownCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownView = null;
  }
}
