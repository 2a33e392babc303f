/*
 * Wires the two ImageView fields of SplashActivity to views from its layout and clears them again.
 * The one-argument constructor looks the views up in the activity's window decor view, and each
 * lookup throws if a view is missing or has the wrong type.
 */
package done.webee.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.groupLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_splash_group_logo, "field 'groupLogoImageView'", ImageView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_splash_background, "field 'backgroundImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind call throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupLogoImageView = null;
        target.backgroundImageView = null;
    }
}
