/*
 * Backs one text-entry field of a dynamic form and turns its text into an ExtraItem for its
 * section. bind writes the saved text into the EditText and keeps the holder. unbind copies the
 * text back out and drops the holder, so currentText reads the live view while bound and the saved
 * copy otherwise. getRequestData validates first, so blank text under a "non_empty" rule throws
 * SectionValidationException before any item is built.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.xxnv.data.dynamic.Validation;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.data.dynamic.response.SelectedItem;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.List;

public abstract class InputModel extends BaseEpoxyModelWithHolder<InputModel.ComponentHolder> {
    String hint;
    List<Validation> validationList;

    String sectionId;

    /**
     * Non-null only between bind and unbind.
     */
    ComponentHolder holder;

    /**
     * Null until the first unbind, in which case bind clears the field.
     */
    String enteredText;

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);

        // An empty or null hint leaves the hint that the layout already has.
        if (!TextUtils.isEmpty(hint)) {
            holder.content.setHint(hint);
        }
        holder.content.setText(enteredText);
        // While unbound, getRequestData reads the text saved at the last unbind.
        this.holder = holder;
    }

    @Override
    public void unbind(ComponentHolder holder) {
        super.unbind(holder);
        enteredText = holder.content.getText().toString();
        this.holder = null;
    }

    private String currentText() {
        if (holder != null) {
            return holder.content.getText().toString();
        }
        // Falls back to an empty string, so validation and the request never receive null.
        return enteredText != null ? enteredText : "";
    }

    @Override
    public ExtraItem getRequestData() throws SectionValidationException {
        checkValidation();
        List<SelectedItem> selectedItems = new ArrayList<>();
        SelectedItem item = new SelectedItem();
        item.value = currentText();
        selectedItems.add(item);
        return new ExtraItem(selectedItems, sectionId);
    }

    @Override
    public void checkValidation() throws SectionValidationException {
        // No check runs when there are no rules.
        if (validationList != null && validationList.size() > 0) {
            for (Validation validation : validationList) {
                // Only the "non_empty" rule is enforced, and other rule strings are skipped. The
                // message from the first failing rule becomes the exception.
                if (!TextUtils.isEmpty(validation.getRule()) && validation.getRule().equals("non_empty")) {
                    if (TextUtils.isEmpty(currentText())) {
                        throw new SectionValidationException(validation.getMessage());
                    }
                }
            }
        }
    }

    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_input_content)
        EditText content;
    }
}
