/*
 * Puts a banner with the title and text over the activity's content and fades it in. After the
 * duration it fades the banner out, removes it and calls the hide listener. Unlike the Alerter
 * library, the banner fades instead of sliding in from the top, and a new banner does not replace
 * one still showing, so the two stack.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Alerter (com.tapadoo.alerter), which no registry serves: a coloured banner with a
 * title and a text across the top of an activity. It fades in, stays for the duration, fades out
 * and is removed; then the hide listener is called.
 */
public final class Alerter {

    private static final long FADE_DURATION = 250;

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private long duration = 3000;
    private int backgroundColor = Color.DKGRAY;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * How long, in milliseconds, the banner stays before it fades out.
     */
    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        this.onHideListener = listener;
        return this;
    }

    /**
     * Adds the banner to the activity's window, over its content. Empty title or text is left out.
     */
    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;

        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(backgroundColor);
        banner.setPadding(padding, padding + statusBarHeight, padding, padding);
        banner.setElevation(8 * density);
        banner.setClickable(true);
        if (!TextUtils.isEmpty(title)) {
            banner.addView(textView(title, 16, Typeface.BOLD));
        }
        if (!TextUtils.isEmpty(text)) {
            banner.addView(textView(text, 14, Typeface.NORMAL));
        }

        banner.setAlpha(0f);
        decorView.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.animate().alpha(1f).setDuration(FADE_DURATION);

        new Handler(Looper.getMainLooper()).postDelayed(() ->
                banner.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> {
                    decorView.removeView(banner);
                    if (onHideListener != null) {
                        onHideListener.onHide();
                    }
                }), duration);
    }

    private TextView textView(CharSequence value, int sizeSp, int style) {
        TextView textView = new TextView(activity);
        textView.setText(value);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTypeface(textView.getTypeface(), style);
        return textView;
    }

    public interface OnHideAlertListener {
        void onHide();
    }
}
