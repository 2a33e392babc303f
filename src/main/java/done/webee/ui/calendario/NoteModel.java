/*
 * Keeps the note row's text outside its view: bind sets the title from a string resource, reads
 * the current text into note and installs a fresh TextWatcher that copies every edit into note,
 * and unbind removes that watcher. The holder stores the watcher so bind and unbind can remove
 * exactly the one that was added.
 */
package done.webee.ui.calendario;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

/**
 * Free-text note row of the reservation form. The text is copied into note on every change, so
 * getNote reads it without touching the view; it stays null until the row is bound.
 */
public abstract class NoteModel extends EpoxyModelWithHolder<NoteModel.Holder> {

    String note;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.titleTextView.setText(holder.titleTextView.getContext().getResources().getString(R.string.label_note_uppercase));
        // Seeds note with whatever text the view already holds, since the watcher only fires on
        // later edits.
        note = holder.noteEditText.getText().toString();
        // A holder bound again without unbind would otherwise carry two watchers writing note.
        if (holder.noteWatcher != null) {
            holder.noteEditText.removeTextChangedListener(holder.noteWatcher);
        }
        holder.noteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                note = s.toString();
            }
        };
        holder.noteEditText.addTextChangedListener(holder.noteWatcher);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (holder.noteWatcher != null) {
            holder.noteEditText.removeTextChangedListener(holder.noteWatcher);
            holder.noteWatcher = null;
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.textview_calendario_title)
        TextView titleTextView;

        @BindView(R.id.edittext_calendario_note)
        EditText noteEditText;

        TextWatcher noteWatcher;
    }

    public String getNote() {
        return note;
    }
}
