/*
 * Shows a DetailModel's content in a WebView. Text without any HTML tag is wrapped in a paragraph.
 * It is then put inside a page whose styles load bundled fonts and color strong and bold text with
 * the stored secondary color. Link taps open in a browser through Navigator instead of inside the
 * cell.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.Navigator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailContentCell extends SimpleCell<DetailModel, DetailContentCell.ViewHolder> {

    private Pattern pattern;
    /**
     * Matches one tag: "<", then quoted strings or characters other than quotes and ">", then ">".
     * So "<b>Hi</b>" matches, while "Price < 10" does not.
     */
    private static final String HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";

    public DetailContentCell(DetailModel detailModel) {
        super(detailModel);
        // The pattern is compiled once for each cell instance.
        pattern = Pattern.compile(HTML_PATTERN);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_detail_content;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, Context context, Object payload) {
        DetailModel detailModel = getItem();
        // Empty content leaves the WebView untouched.
        if (!TextUtils.isEmpty(detailModel.content)) {
            String contentStr = detailModel.content;
            // Wrapping plain text in a paragraph lets the p style apply its font and color.
            if (!hasHTMLTags(contentStr))
                contentStr = "<p>" + contentStr + "</p>";
            viewHolder.contentTextView.getSettings().setLoadWithOverviewMode(true);
            viewHolder.contentTextView.setVerticalScrollBarEnabled(false);
            viewHolder.contentTextView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                    // Open url in browser
                    Navigator.navigateBrowser(context, url);
                    // Returning true stops the WebView from loading the page itself.
                    return true;
                }
            });
            // Loads the styled page directly, with no base URL.
            viewHolder.contentTextView.loadDataWithBaseURL(null, getHtmlData(contentStr), "text/html", "utf-8", null);
        }

    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_detail_content)
        WebView contentTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private String getHtmlData(String bodyHTML) {
        // The mask drops the alpha byte, so 0xFF112233 becomes "#112233".
        String color = String.format("#%06X", (0xFFFFFF & LocalDataManager.getGenericColorSecondary()));
        String head = "<html><head><style>" +
                "  @font-face {" +
                "font-family: \"avenir_book\";" +
                "src: url('file:///android_asset/fonts/avenir_pro_book.otf'); " +
                "}" +
                "  @font-face {" +
                "font-family: \"avenir_heavy\";" +
                "src: url('file:///android_asset/fonts/avenir_pro_heavy.otf'); " +
                "}" +
                " p {font-family:\"avenir_book\"; font-size:14px; color:#4A4A4A;}" +
                " strong {font-family:\"avenir_heavy\"; font-size:16px; color:" + color + ";}" +
                " b {font-family:\"avenir_heavy\"; font-size:14px; color:" + color + ";}" +
                "li {font-family:\"avenir_book\"; font-size:14px; color:#4A4A4A;}" +
                "</style></head>";
        String text = "<body>" + bodyHTML + "</body></html>";
        return head + text;
    }

    /**
     * This method is used for checking whether a string contains html tags or not
     *
     * @param string text to check
     * @return true if an html tag is found
     */
    public boolean hasHTMLTags(String string) {
        Matcher m = pattern.matcher(string);
        // Uses find, so a tag anywhere in the string counts.
        return m.find();
    }
}
