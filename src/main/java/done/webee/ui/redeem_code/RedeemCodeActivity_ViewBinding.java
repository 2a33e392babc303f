/*
 * Connects a RedeemCodeActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields and wires the two buttons to the activity's click methods. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package done.webee.ui.redeem_code;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class RedeemCodeActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private RedeemCodeActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View redeemCodeButtonView;
  private View requestDemoButtonView;

  public RedeemCodeActivity_ViewBinding(RedeemCodeActivity target) {
    // Without an explicit root view, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    super(target, source);
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time instead of leaving a null
    // field.
    target.titleHotelCodeTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_hotel_code, "field 'titleHotelCodeTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_subtitle_hotel_code, "field 'subTitleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_redeem_code, "field 'redeemCodeButton' and method 'onClickButton'");
    target.redeemCodeButton = Utils.castView(view, R.id.button_redeem_code, "field 'redeemCodeButton'", Button.class);
    redeemCodeButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // one double tap does not start validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    target.redeemCodeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_redeem_code, "field 'redeemCodeEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.button_redeem_code_request_free_demo, "field 'requestDemoButton' and method 'onClickRequestDemoButton'");
    target.requestDemoButton = Utils.castView(view, R.id.button_redeem_code_request_free_demo, "field 'requestDemoButton'", Button.class);
    requestDemoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequestDemoButton();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail with the exception above.
    this.target = null;

    target.titleHotelCodeTextView = null;
    target.subTitleTextView = null;
    target.redeemCodeButton = null;
    target.redeemCodeEditText = null;
    target.requestDemoButton = null;

    redeemCodeButtonView.setOnClickListener(null);
    redeemCodeButtonView = null;
    requestDemoButtonView.setOnClickListener(null);
    requestDemoButtonView = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
