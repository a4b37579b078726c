/*
 * Shows a web page in a WebView, taking the URL and an optional title from intent extras. An
 * intent with the custom scheme loads a fixed privacy page; otherwise only http or https URLs
 * load. The chrome client shows "Loading..." and the progress, then sets the title to the override
 * or the page's own title when loading finishes.
 */
package edu.pribenor.ess.androidapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import edu.pribenor.ess.androidapp.R;

public class DisplayWebpageActivity extends Activity {
    /**
     * Intent extra keys for the page URL and for a title that replaces the page's own title.
     */
    public final static String EXTRA_WEBPAGESPECS = "edu.pribenor.ess.androidapp.WEBPAGESPECS";
    public final static String EXTRA_WEBPAGETITLE = "edu.pribenor.ess.androidapp.EXTRA_WEBPAGETITLE";

    private WebView webview;
    private String overwriteTitle;

    private static final String TAG = "WEBVIEW";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_webpage);

        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_WEBPAGESPECS);
        Log.e(TAG, "got intent scheme" + intent.getScheme());
        overwriteTitle = intent.getStringExtra(EXTRA_WEBPAGETITLE);
        webview = findViewById(R.id.mainWebView);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.setWebChromeClient(new MyWebChromeClient());

        // The scheme is checked first, so with that scheme the URL extra is ignored; for any other
        // URL that fails isWebUrl, nothing is loaded.
        if (intent.getScheme() != null && intent.getScheme().equals("unlvmobile")) {
            webview.loadUrl("https://www.pribenor.edu/about/website-privacy");
        } else if (isWebUrl(url)) {
            webview.loadUrl(url);
        } else {
            Log.e(TAG, "unsupported url scheme");
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            setTitle("Loading...");
            // Activity progress runs from 0 to 10000, so WebView progress 0..100 is multiplied by
            // 100.
            setProgress(progress * 100);
            if (progress == 100) {
                // The title stays "Loading..." until progress reaches 100.
                if (overwriteTitle != null) {
                    setTitle(overwriteTitle);
                } else {
                    setTitle(view.getTitle());
                }
            }
        }
    }

}
