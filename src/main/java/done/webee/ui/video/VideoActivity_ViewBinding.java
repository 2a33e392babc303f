/*
 * Binds VideoActivity's video view from the layout after the parent binding has bound its own
 * views, and clears it on unbind. The one-argument constructor searches the window's decor view.
 */
package done.webee.ui.video;

import android.view.View;
import android.widget.VideoView;

import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class VideoActivity_ViewBinding extends JesusActivity_ViewBinding {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // The subclass field is cleared before the parent's unbind, so each level releases only the
    // views it bound.
    super.unbind();
  }
}
