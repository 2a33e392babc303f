/*
 * Epoxy model for a free-text section that turns what the user typed into an ExtraItem for a
 * request. bind shows the hint and any saved text and keeps the holder. unbind copies the current
 * text into savedText, so getRequestData can read either the live EditText or that copy.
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

public abstract class TextAreaModel extends BaseEpoxyModelWithHolder<TextAreaModel.ComponentHolder> {
    List<Validation> validationList;
    String sectionId;
    String hint;
    /**
     * Set on bind and null before the first bind and after unbind. It lets getRequestData read what
     * the user typed.
     */
    ComponentHolder holder;
    /**
     * Text kept from the last unbind, so it is still sent and shown again on the next bind.
     */
    String savedText;

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);
        // An empty or null hint leaves whatever hint the layout already sets.
        if (!TextUtils.isEmpty(hint)) {
            holder.content.setHint(hint);
        }
        // Before any unbind, savedText is null, which shows an empty field.
        holder.content.setText(savedText);
        this.holder = holder;
    }

    @Override
    public void unbind(ComponentHolder holder) {
        super.unbind(holder);
        // Only the holder this model still holds is saved and released, so a stale unbind cannot
        // overwrite savedText or drop the current holder.
        if (this.holder == holder) {
            savedText = holder.content.getText().toString();
            this.holder = null;
        }
    }

    @Override
    public ExtraItem getRequestData() throws SectionValidationException {
        // Validation runs first, so a thrown exception stops the request item from being built.
        checkValidation();
        List<SelectedItem> selectedItemList = new ArrayList<>();
        SelectedItem selectedItem = new SelectedItem();
        // The count is always "1"; if there is no holder and no saved text, the value stays unset.
        selectedItem.count = "1";
        if (holder != null) {
            selectedItem.value = holder.content.getText().toString();
        } else if (savedText != null) {
            selectedItem.value = savedText;
        }
        selectedItemList.add(selectedItem);
        return new ExtraItem(selectedItemList, sectionId);
    }

    @Override
    public void checkValidation() throws SectionValidationException {
        if (validationList != null && validationList.size() > 0) {
            for (Validation validation : validationList) {
                if (!TextUtils.isEmpty(validation.getRule())) {
                    // the "non_empty" rule is recognised but not enforced yet
                    validation.getRule().equals("non_empty");
                }
            }
        }
    }

    /**
     * content is filled in by TextAreaModel$ComponentHolder_ViewBinding from the
     * textview_input_content view.
     */
    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_input_content) EditText content;
    }
}
