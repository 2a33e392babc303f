/*
 * Fills the four view fields of a CommentCell.ViewHolder by id and resolves its palette colour
 * once from the item view's context. unbind clears the view fields and throws if it is called a
 * second time.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CommentCell$ViewHolder_ViewBinding implements Unbinder {
  private CommentCell.ViewHolder target;

  public CommentCell$ViewHolder_ViewBinding(CommentCell.ViewHolder target, View source) {
    this.target = target;

    target.containerComment = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'containerComment'", LinearLayout.class);
    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_comment_author_name, "field 'authorNameTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_comment_time, "field 'timeTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.textview_comment_body, "field 'bodyTextView'", TextView.class);
    Context context = source.getContext();
    // Resolved once at bind time, so every later bind of this holder reuses the same colour int.
    target.palette4 = ContextCompat.getColor(context, R.color.palette_4);
  }

  @Override
  public void unbind() {
    CommentCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // palette4 is a primitive int and is left as is; only the view references are dropped.
    target.containerComment = null;
    target.authorNameTextView = null;
    target.timeTextView = null;
    target.bodyTextView = null;
  }
}
