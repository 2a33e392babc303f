/*
 * Sets the title and note views of a NoteModel holder from its item view when constructed, and
 * unbind sets both back to null.
 */
package done.webee.ui.calendario;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class NoteModel$Holder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and unbind reads it to tell whether the bindings are still held.
   */
  private NoteModel.Holder target;

  public NoteModel$Holder_ViewBinding(NoteModel.Holder target, View source) {
    this.target = target;

    // Throws at binding time if either view is missing from the layout or has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendario_title, "field 'titleTextView'", TextView.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.edittext_calendario_note, "field 'noteEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    NoteModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw instead of passing
    // silently.
    this.target = null;

    target.titleTextView = null;
    target.noteEditText = null;
  }
}
