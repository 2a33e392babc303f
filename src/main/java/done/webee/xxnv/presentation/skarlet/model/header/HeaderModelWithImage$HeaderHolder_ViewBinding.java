package done.webee.xxnv.presentation.skarlet.model.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HeaderModelWithImage$HeaderHolder_ViewBinding implements Unbinder {
  private HeaderModelWithImage.HeaderHolder target;

  public HeaderModelWithImage$HeaderHolder_ViewBinding(HeaderModelWithImage.HeaderHolder target,
      View source) {
    this.target = target;

    // All three ids are required; a missing view or a wrong type fails here.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageview_header_photo, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_header_description, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderModelWithImage.HeaderHolder target = this.target;
    // unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subTitle = null;
  }
}
