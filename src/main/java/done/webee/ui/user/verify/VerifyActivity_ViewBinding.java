/*
 * Wires VerifyActivity to its layout. Each view is looked up by id in the source view, required to
 * exist, cast to its field's type and stored in the activity's field. The verify button and the
 * resend link get click listeners that forward to the activity's handlers. unbind reverses all of
 * this, then lets the parent binding clear its own part.
 */
package done.webee.ui.user.verify;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class VerifyActivity_ViewBinding extends JesusActivity_ViewBinding {
  private VerifyActivity target;

  private View verifyButtonClickView;
  private View resendCodeClickView;

  /**
   * With no source given, lookups run against the activity window's decor view, which holds the
   * whole layout.
   */
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes these calls throw, with the field named in
    // the message.
    target.titleVerifyTextViews = Utils.findRequiredViewAsType(source, R.id.textview_title_verify, "field 'titleVerifyTextViews'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_verify_code, "field 'codeEditText'", MaterialEditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    View view;
    // The button is looked up once and used three ways: cast into the field, kept for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.button_verify_action, "field 'verifyButton' and method 'onClickVerifyButton'");
    target.verifyButton = Utils.castView(view, R.id.button_verify_action, "field 'verifyButton'", Button.class);
    verifyButtonClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
    // double tap calls onClickVerifyButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVerifyButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_verify_resend_code, "field 'resendCodeTextView' and method 'onClickResendCode'");
    target.resendCodeTextView = Utils.castView(view, R.id.textview_verify_resend_code, "field 'resendCodeTextView'", TextView.class);
    resendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickResendCode();
      }
    });
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownview_verify_resend_timer, "field 'countdownView'", CountdownView.class);
    target.resendContainer = Utils.findRequiredViewAsType(source, R.id.linearlayout_verify_resend_container, "field 'resendContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleVerifyTextViews = null;
    target.codeEditText = null;
    target.loading = null;
    target.containerLoading = null;
    target.verifyButton = null;
    target.resendCodeTextView = null;
    target.countdownView = null;
    target.resendContainer = null;

    // Listeners are removed from the kept views so the views no longer reference the activity
    // after unbind.
    verifyButtonClickView.setOnClickListener(null);
    verifyButtonClickView = null;
    resendCodeClickView.setOnClickListener(null);
    resendCodeClickView = null;

    super.unbind();
  }
}
