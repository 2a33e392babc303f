/*
 * Shows a page whose URL and optional title arrive as intent extras. PDF links go to an external
 * viewer; other pages load in an embedded WebView. onCreate binds views, reads the extras, then
 * chooses a path. loadUrl configures the WebView, installs a JavaScript bridge, and adds a client
 * that records each started page in currentPageUrl and toggles the loading overlay. The bridge
 * reads currentPageUrl from the WebView's script thread to decide whether to return the signed-in
 * user's attributes, which is why the field is volatile. Back presses step through the WebView
 * history before closing the screen.
 */
package done.webee.ui.widget.web_view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.back.BackActivity;
import done.webee.util.DeviceUtils;

import java.util.Map;
import java.util.Objects;

public class WebViewActivity extends BackActivity {

    @BindView(R.id.webview_web_view_activity) WebView viewWeb;
    @BindView(R.id.webee_toolbar) Toolbar toolbar;
    @BindView(R.id.loading) AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading) FrameLayout containerLoading;
    private String url;
    /**
     * Last URL reported by onPageStarted. Its host is compared with url's host before user data is
     * given to page script.
     */
    private volatile String currentPageUrl;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Views must be bound before setupViews and initToolbar use them. handleData must fill url
        // and title before the checks below read them.
        ButterKnife.bind(this);
        setupViews();
        initToolbar(toolbar);
        handleData();
        if (!TextUtils.isEmpty(url)) {
            // A URL with ".pdf" anywhere in it goes to an external viewer. If no app can open it,
            // the same URL loads in the WebView instead.
            if (isUrlPdf(url)) {
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                Uri uriFile = Uri.parse(url);
                pdfIntent.setDataAndType(uriFile, "application/pdf");
                try {
                    startActivity(pdfIntent);
                    // finish runs only after startActivity succeeds, so this screen closes once
                    // the external viewer has launched.
                    finish();
                } catch (ActivityNotFoundException e) {
                    loadUrl(url);
                }
            } else {
                loadUrl(url);
            }
        }
        // With no title extra, the action bar keeps its default title setting.
        if (!TextUtils.isEmpty(title)) {
            ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    private void setupViews() {
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleData() {
        // Throws if the intent has no extras. Either key may still be absent, which leaves url or
        // title null and skips the matching step in onCreate.
        Bundle bundle = getIntent().getExtras();
        Objects.requireNonNull(bundle);
        url = bundle.getString("webview_url");
        Bundle bundle1 = getIntent().getExtras();
        Objects.requireNonNull(bundle1);
        title = bundle1.getString("webview_title");
    }

    private void showLoading() {
        containerLoading.setVisibility(View.VISIBLE);
        loading.show();
    }

    private void hideLoading() {
        loading.hide();
        containerLoading.setVisibility(View.GONE);
    }

    /**
     * Gson serializes this into the JSON handed to page script. SerializedName fixes the keys, so
     * surname is written as "family_name" and phone as "phone_number".
     */
    class User {
        @SerializedName("name")
        public String name;

        @SerializedName("family_name")
        public String surname;

        @SerializedName("phone_number")
        public String phone;

        @SerializedName("userId")
        public String userId;

        public User(String name, String surname, String phone, String userId) {
            this.name = name;
            this.surname = surname;
            this.phone = phone;
            this.userId = userId;
        }
    }

    /**
     * Exposed to page script under the name WeBee. Only methods annotated with JavascriptInterface
     * can be called from the page.
     */
    public class WebAppInterface {
        WebAppInterface() {
        }

        @JavascriptInterface
        public String getUser() {
            // Returns user JSON only when someone is signed in and the current page's host equals
            // the host of the starting URL. Otherwise it returns an empty string; for example,
            // after the WebView follows a link to another host, the page gets "".
            if (UserDataManager.isUserLogin && isPageOnLoadedHost(currentPageUrl)) {
                // Gson leaves out null fields by default, so attributes missing from the map are
                // absent from the JSON.
                Map<String, String> userAttributeMap = LocalDataManager.getUserAttributeMap();
                String name = userAttributeMap.get("name");
                String familyName = userAttributeMap.get("family_name");
                String phoneNumber = userAttributeMap.get("phone_number");
                User user = new User(name, familyName, phoneNumber, UserDataManager.getUserId());
                Gson gson = new Gson();
                return gson.toJson(user);
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getLanguage() {
            return DeviceUtils.getAppLanguage();
        }
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadUrl(String url) {
        WebSettings webSettings = viewWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // onCreate calls this method at most once, so the bridge and client are attached a single
        // time.
        viewWeb.addJavascriptInterface(new WebAppInterface(), "WeBee");
        viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded on every navigation, including redirects and links followed inside the
                // WebView, so getUser checks the host of the page currently loading.
                currentPageUrl = url;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            // Every link is loaded inside this WebView rather than in an outside app, so
            // onPageStarted sees it and records it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        viewWeb.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. Only when there is no history does it
        // close the activity. Other keys get the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewWeb.canGoBack()) {
                viewWeb.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false when either URL is empty or the starting URL has no host. Case is ignored, so
     * hosts that differ only in letter case match.
     */
    private boolean isPageOnLoadedHost(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        String baseHost = Uri.parse(url).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return !TextUtils.isEmpty(baseHost) && baseHost.equalsIgnoreCase(pageHost);
    }

    /**
     * A plain substring test, so ".pdf" anywhere in the path or query counts.
     */
    private boolean isUrlPdf(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.contains(".pdf");
        }
        return false;
    }
}
