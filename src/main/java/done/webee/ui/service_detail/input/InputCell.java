/*
 * Shows one labelled text field and writes its content back into the model as the user types. Bind
 * copies the model's text, title, hint, line mode and type into the holder's views and the cell's
 * fields. It then attaches a fresh watcher that it keeps on the holder. Callers read the entered
 * text, title and type through the getters, which return null until the cell has been bound once.
 */
package done.webee.ui.service_detail.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class InputCell extends SimpleCell<InputModel, InputCell.ViewHolder> {

    private String title;
    private String body;
    private InputType type;

    public InputCell(InputModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        final InputModel inputModel = getItem();
        setType(inputModel.inputType);

        holder.contentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The old watcher is removed before setText because setText notifies watchers, and a
        // recycled holder's watcher would otherwise copy this text into the previous cell's model.
        if (holder.textWatcher != null) {
            holder.contentEditText.removeTextChangedListener(holder.textWatcher);
        }

        // Empty model text clears the field.
        if (!TextUtils.isEmpty(inputModel.text)) {
            holder.contentEditText.setText(inputModel.text);
        } else {
            holder.contentEditText.setText("");
        }

        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        this.title = inputModel.title;

        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }

        // An empty hint leaves whatever hint the field already has.
        String hint = inputModel.contenthint;
        if (!TextUtils.isEmpty(hint)) {
            holder.contentEditText.setHint(hint);
        }

        if (getItem().isContentSingleLine) {
            holder.contentEditText.setSingleLine(true);
        } else {
            holder.contentEditText.setSingleLine(false);
            // setLines fixes the height at 5 lines and setMaxLines then raises the cap, so the
            // field grows from 5 up to 10 lines before it scrolls.
            holder.contentEditText.setLines(5);
            holder.contentEditText.setMaxLines(10);
            holder.contentEditText.setVerticalScrollBarEnabled(true);
        }

        // Seeds body from the field so getBody matches the shown text before any typing.
        setBody(holder.contentEditText.getText().toString());

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing to the model keeps typed text across a rebind, since bind reloads the
                // field from inputModel.text.
                setBody(s.toString());
                inputModel.text = s.toString();
            }
        };
        holder.contentEditText.addTextChangedListener(holder.textWatcher);
    }

    private void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    private void setType(InputType type) {
        this.type = type;
    }

    public InputType getInputType() {
        return this.type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_input;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_input_title)
        TextView titleTextView;
        @BindView(R.id.textview_input_content)
        EditText contentEditText;
        /**
         * Holds the watcher added by the last bind so the next bind can remove it.
         */
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
