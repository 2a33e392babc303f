/*
 * Finds the loading indicator by id in the given source view and stores it in LoadingDialog's
 * indicatorView field; unbind nulls that field and throws if called a second time.
 */
package done.webee.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
  }
}
