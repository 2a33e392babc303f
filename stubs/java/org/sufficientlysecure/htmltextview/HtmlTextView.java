package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Stand-in for html-textview (org.sufficientlysecure.htmltextview), which no registry serves: a
 * TextView that shows HTML. Links in it are tappable.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders html with the platform's HTML parser. Only text that holds links gets a link
     * movement method, since that makes the view take touches.
     */
    public void setHtml(String html) {
        Spanned text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        setText(text);
        if (text.getSpans(0, text.length(), URLSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
