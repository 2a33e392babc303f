/*
 * Renders a dropdown-style list cell showing a title, a chosen option with its HTML description
 * and image, and an optional badge. When the model carries a selected item id, the matching option
 * is shown dimmed and unclickable. Otherwise the option at selectedItemPosition is shown, and
 * tapping it opens a choice dialog. A choice in the dialog updates selectedItemPosition, refreshes
 * the detail views and notifies the listener, which must already be set. getSelectedItemMap then
 * reports the chosen option's value, keyed by the model id.
 */
package done.webee.ui.service_detail.dropdown;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Option;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DropdownCell extends SimpleCell<DropdownModel, DropdownCell.ViewHolder> {

    /**
     * Matches anything shaped like a tag: a less-than sign, then quoted runs or characters other
     * than quotes and greater-than, then a greater-than sign. Quoted runs keep a greater-than sign
     * inside an attribute value within the tag, so in "a <b>bold</b>" the first match is "<b>".
     */
    private static final String HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
    /**
     * Index into the model's option list, starting at the model's value; the dialog overwrites it,
     * and getSelectedItemMap reads it.
     */
    public int selectedItemPosition = 0;
    DropdownCellListener dropdownCellListener;
    private Pattern pattern;


    public DropdownCell(DropdownModel item) {
        super(item);
        // Compiled once per cell and reused by every hasHTMLTags call.
        pattern = Pattern.compile(HTML_PATTERN);
        selectedItemPosition = item.selectedItemPosition;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_dropdown;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, Context context, Object payload) {
        DropdownModel model = getItem();
        String title = model.title;
        viewHolder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleTextView.setVisibility(View.VISIBLE);
            viewHolder.titleTextView.setText(title.toUpperCase());
        } else {
            viewHolder.titleTextView.setVisibility(View.GONE);
        }

        // Each bind restores the arrow, clickability and full opacity, because a recycled holder
        // may still carry the locked look set for a preselected item below.
        viewHolder.selectedItemTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(context, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        viewHolder.selectedItemTextView.setClickable(true);
        viewHolder.selectedItemTextView.setAlpha(1f);

        String selected_item_id = model.selectedItemId;

        // Loaded from the model once, in the constructor, so a choice made in the dialog is kept
        // across rebinds.
        if (TextUtils.isEmpty(selected_item_id)) {
            // The option is shown only when the list exists, the index is in range and that slot
            // is not null. Otherwise no new text, description, image or click handler is set. With
            // three options and position 3, for example, this branch is skipped.
            if (model.optionList != null && model.optionList.size() > selectedItemPosition && model.optionList.get(selectedItemPosition) != null) {
                String text = model.optionList.get(selectedItemPosition).name;
                viewHolder.selectedItemTextView.setText(text);
                bindSelectedItemDescription(viewHolder, model.optionList.get(selectedItemPosition).description);
                bindSelectedItemImageView(viewHolder, model.optionList.get(selectedItemPosition).photo, context);
                // A fresh dialog is built from the option list on every tap.
                viewHolder.selectedItemTextView.setOnClickListener(view ->
                        createRestaurantSelectionDialog(context, viewHolder, model.optionList).show());
            }
        } else {
            // A preselected item is shown locked and cannot be changed
            for (Option option : model.optionList) {
                // Each option whose value equals the id is applied in turn, so with duplicate
                // values the last one wins, and with no match the text is left as it was.
                if (option.value.equals(selected_item_id)) {
                    viewHolder.selectedItemTextView.setText(option.name);
                    viewHolder.selectedItemTextView.setClickable(false);
                    viewHolder.selectedItemTextView.setAlpha(0.2f);
                    // Clearing the compound drawables removes the arrow, so the locked item shows
                    // no dropdown cue.
                    viewHolder.selectedItemTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    bindSelectedItemDescription(viewHolder, option.description);
                    bindSelectedItemImageView(viewHolder, option.photo, context);
                    viewHolder.selectedItemTextView.setClickable(false);
                    viewHolder.selectedItemTextView.setAlpha(0.2f);
                }
            }
        }

        // The badge is visible only for a non-empty badge title.
        if (!TextUtils.isEmpty(getItem().badgeTitle)) {
            viewHolder.badgeTitleTextView.setVisibility(View.VISIBLE);
            viewHolder.badgeTitleTextView.setText(getItem().badgeTitle);
        } else {
            viewHolder.badgeTitleTextView.setVisibility(View.GONE);
        }
    }

    private void bindSelectedItemDescription(ViewHolder viewHolder, String description) {
        // A null or empty description hides the WebView. Otherwise plain text is wrapped in a
        // paragraph so that it picks up the p style from getHtmlData: "Fresh daily" becomes
        // "<p>Fresh daily</p>", while "<b>Hot</b>" is passed on unchanged.
        if (!TextUtils.isEmpty(description)) {
            viewHolder.selectedItemDescriptionTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(description)) {
                String text;
                if (!hasHTMLTags(description))
                    text = "<p>" + description + "</p>";
                else
                    text = description;

                viewHolder.selectedItemDescriptionTextView.getSettings().setLoadWithOverviewMode(true);
                viewHolder.selectedItemDescriptionTextView.setVerticalScrollBarEnabled(false);
                // The body is wrapped in the styled page and loaded as UTF-8 HTML.
                viewHolder.selectedItemDescriptionTextView.loadDataWithBaseURL(null, getHtmlData(text), "text/html", "utf-8", null);
            }
        } else {
            viewHolder.selectedItemDescriptionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a full page whose style declares two fonts from the app assets. Paragraphs and list
     * items are set in grey, and strong and bold text use the secondary colour.
     */
    private String getHtmlData(String bodyHTML) {
        int secondaryColor = LocalDataManager.getGenericColorSecondary();
        // Masking with 0xFFFFFF drops the alpha byte of the ARGB colour, so six hex digits remain:
        // 0xFF1E88E5 becomes "#1E88E5".
        String hex = String.format("#%06X", (0xFFFFFF & secondaryColor));
        String head = "<html><head><style>" +
                "  @font-face {font-family: \"avenir_book\";" +
                "src: url('file:///android_asset/fonts/avenir_pro_book.otf'); } " +
                " @font-face {font-family: \"avenir_heavy\";" +
                "src: url('file:///android_asset/fonts/avenir_pro_heavy.otf'); } " +
                "p {font-family:\"avenir_book\"; font-size:14px; color:#4A4A4A;} " +
                "strong {font-family:\"avenir_heavy\"; font-size:16px; color:" + hex + ";} " +
                "b {font-family:\"avenir_heavy\"; font-size:14px; color:" + hex + ";}" +
                "li {font-family:\"avenir_book\"; font-size:14px; color:#4A4A4A;}" +
                "</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasHTMLTags(String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    private void bindSelectedItemImageView(ViewHolder viewHolder, String photo, Context context) {

        // An empty photo hides the image view instead of leaving an earlier image from a recycled
        // holder.
        if (!TextUtils.isEmpty(photo)) {
            PicassoUtils.bindImageWithRoundCorners(context, photo, viewHolder.selectedItemImage, 10);
            viewHolder.selectedItemImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedItemImage.setVisibility(View.GONE);
        }
    }

    /**
     * Option names are listed in list order, so the index the dialog reports is also the option's
     * index in optionList.
     */
    private Dialog createRestaurantSelectionDialog(Context context, ViewHolder viewHolder, List<Option> optionList) {
        String[] restaurantNames = new String[optionList.size()];
        for (int i = 0; i < optionList.size(); i++) {
            restaurantNames[i] = optionList.get(i).name;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.label_choose))
                .setItems(restaurantNames, (dialog, position) -> {
                    // The position is stored first so that later rebinds and getSelectedItemMap
                    // use the new choice; the listener is then called without a null check.
                    selectedItemPosition = position;
                    viewHolder.selectedItemTextView.setText(restaurantNames[position]);
                    bindSelectedItemDescription(viewHolder, optionList.get(position).description);
                    bindSelectedItemImageView(viewHolder, optionList.get(position).photo, context);
                    dropdownCellListener.onChangeIem(position);
                    // Hands the chosen option's interval array to the listener, together with the
                    // context.
                    dropdownCellListener.onChangeInterval(context, optionList.get(position).interval);
                });
        return builder.create();
    }

    /**
     * Returns a one-entry map from the model id to the value of the option at
     * selectedItemPosition, or an empty map when the option list is null or empty. The preselected
     * id is not consulted here, only the position.
     */
    public Map<String, String> getSelectedItemMap() {
        Map<String, String> selectedItem = new HashMap<>();
        if (getItem().optionList != null && getItem().optionList.size() > 0) {
            selectedItem.put(getItem().id, getItem().optionList.get(selectedItemPosition).value);
        }
        return selectedItem;
    }

    public void setOnDropdownCellListener(DropdownCellListener dropdownCellListener) {
        this.dropdownCellListener = dropdownCellListener;
    }

    public interface DropdownCellListener {
        void onChangeIem(int position);

        void onChangeInterval(Context context, String[] intervals);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_dropdown_title)
        TextView titleTextView;
        @BindView(R.id.textview_dropdown_selected_item)
        TextView selectedItemTextView;
        @BindView(R.id.textview_dropdown_badge_title)
        TextView badgeTitleTextView;
        @BindView(R.id.textview_dropdown_selected_item_description)
        WebView selectedItemDescriptionTextView;
        @BindView(R.id.imageview_dropdown_selected_image)
        ImageView selectedItemImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
