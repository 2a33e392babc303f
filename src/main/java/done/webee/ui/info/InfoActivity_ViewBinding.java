/*
 * Binds InfoActivity's widgets, its two click handlers and its fail-state resources, on top of
 * JesusActivity_ViewBinding, which binds the toolbar. The one-argument constructor searches the
 * window's decor view. The constructor finds each view by id, keeps the two clickable views so
 * that unbind can detach their listeners, and loads the color and drawables from the source view's
 * context. unbind clears these fields and listeners, then lets the superclass clear the toolbar.
 */
package done.webee.ui.info;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class InfoActivity_ViewBinding extends JesusActivity_ViewBinding {
  private InfoActivity target;

  /**
   * Kept only so that unbind can remove the listeners from the action button and the close button.
   */
  private View view2131230887;

  private View view2131230888;

  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_description, "field 'descriptionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_info_action, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_info_action, "field 'actionButton'", Button.class);
    view2131230887 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession after
    // one it has accepted, so a double tap does not call the handler, and so onBackPressed, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
    target.typeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_info_image, "field 'typeImageView'", ImageView.class);
    // The close button is looked up only for its click handler; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.button_info_close, "method 'onClickClose'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });

    Context context = source.getContext();
    // Read once from the source view's context to fill the @BindColor and @BindDrawable fields;
    // unbind leaves these values in place.
    target.failColor = ContextCompat.getColor(context, R.color.palette_2);
    target.failDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fail);
    target.failSelectorDrawable = ContextCompat.getDrawable(context, R.drawable.selector_button_dark);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.actionButton = null;
    target.typeImageView = null;

    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;

    // The superclass unbind runs last and clears the toolbar. A second unbind throws above before
    // it gets here.
    super.unbind();
  }
}
