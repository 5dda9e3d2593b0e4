package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renrilio.ninenine.R;

/**
 * Stand-in for the ad SDK's landing page screen, which is not in the first commit. It shows the
 * page at the intent's {@link #EXTRA_URL} in a WebView under a skip button, and gives subclasses
 * the hooks and views they use. Called members only. The SDK's ad reporting is not here:
 * {@link #reportEvent} logs the event.
 */
public class TTWebPageActivity extends Activity {
    public static final String EXTRA_URL = "url";
    private static final String TAG = "TTWebPageActivity";

    protected Context context;
    protected WebView webView;
    /** The page's action buttons (download, call...); this stand-in's page has none. */
    protected View firstActionView;
    protected View secondActionView;
    protected View thirdActionView;

    /** Builds the page, then its hint, then tells the subclass it is ready. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(getScreenOrientation());
        setContentView(createContentView());
        initHintView();
        onContentReady();
        onPostInit();
    }

    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected LinearLayout createContentLayout() {
        return new LinearLayout(context);
    }

    /** The skip button above the web page, in the layout of {@link #createContentLayout()}. */
    public View createContentView() {
        LinearLayout layout = createContentLayout();
        layout.setOrientation(LinearLayout.VERTICAL);
        Button skip = new Button(context);
        skip.setText(R.string.tt_landing_skip);
        skip.setOnClickListener(v -> onSkipClicked());
        LinearLayout.LayoutParams skipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        skipParams.gravity = Gravity.END;
        layout.addView(skip, skipParams);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return layout;
    }

    public void initHintView() {
    }

    public void onContentReady() {
    }

    protected void onPostInit() {
    }

    /** Back goes back in the page while it can; true when Back was used so. */
    protected boolean onBackIntercepted() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!onBackIntercepted()) {
            super.onBackPressed();
        }
    }

    protected void onSkipClicked() {
        finish();
    }

    protected void reportEvent(String event) {
        Log.d(TAG, "report " + event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
