/*
 * Connects a MainActivity to its layout and undoes that connection. The constructor finds the
 * bottom navigation, the pager and the chat button in the source view tree, gives the chat button
 * a click listener that calls onClickChatButton, and reads two color resources into int fields.
 * unbind clears the view fields and detaches the listener, and may run only once per binding.
 */
package done.webee.ui.main;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andremion.counterfab.CounterFab;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import done.webee.R;
import done.webee.custom_view.NoSwipePager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the chat button so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view7f0a00e7;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_main, "field 'bottomNavigation'", AHBottomNavigation.class);
    target.noSwipePager = Utils.findRequiredViewAsType(source, R.id.viewpager_content_main, "field 'noSwipePager'", NoSwipePager.class);
    // The description string names both the field and the method, so a missing view produces an
    // error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.floating_action_button_chat, "field 'chatFloatingActionButton' and method 'onClickChatButton'");
    target.chatFloatingActionButton = Utils.castView(view, R.id.floating_action_button_chat, "field 'chatFloatingActionButton'", CounterFab.class);
    view7f0a00e7 = view;
    // The debouncing listener forwards a click to onClickChatButton and drops rapid repeat clicks
    // instead of calling it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChatButton();
      }
    });

    Context context = source.getContext();
    target.palette2Color = ContextCompat.getColor(context, R.color.palette_2);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.noSwipePager = null;
    target.chatFloatingActionButton = null;

    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
  }
}
