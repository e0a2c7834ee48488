/*
 * Shows one web page inside the app, with a titled toolbar whose back button closes the screen and
 * a progress bar that is visible while a page loads. Callers build the launch intent with
 * prepareIntent, passing url and title as extras. onCreate reads these after the base class has
 * bound the views from the layout named in @BindLayout, then sets up the progress bar, toolbar and
 * web view in that order, the last step starting the load. mailto links are passed to an email app
 * chooser instead of being loaded in the view.
 */
package ru.yandex.direct.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;

import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable;

@BindLayout(R.layout.activity_web_view)
public class WebViewActivity extends BaseActivity {
    /**
     * Extra keys shared by prepareIntent and onCreate; changing one side alone leaves the title or
     * url null.
     */
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_URL = "url";
    @BindView(R.id.web_view_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.yandex_money_auth_web_view)
    WebView webView;
    @BindView(R.id.web_view_tool_bar)
    SearchBar toolBar;
    private String mTitle;
    private String mUrl;

    /**
     * The returned intent names no target component, so the caller must set this activity as its
     * class before starting it.
     */
    public static Intent prepareIntent(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_TITLE, title);
        intent.putExtra(BUNDLE_URL, url);
        return intent;
    }

    /**
     * Replaces the default indeterminate drawable with a horizontal one tinted app_yellow_dark
     * through SRC_IN and with no background track.
     */
    private void setUpProgressBar() {
        IndeterminateHorizontalProgressDrawable progressState = new IndeterminateHorizontalProgressDrawable(this);
        progressState.setShowBackground(false);
        progressState.setColorFilter(progressBar.getContext().getResources().getColor(R.color.app_yellow_dark), PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminateDrawable(progressState);
    }

    private void setUpToolBar() {
        toolBar.showSearchBtn(false);
        toolBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        toolBar.setTitle(mTitle);

        // SimpleCallback is used so that only the back click needs overriding; it closes the
        // screen.
        toolBar.setCallback(new SearchBar.SimpleCallback() {
            @Override
            public void onBackClick() {
                WebViewActivity.this.finish();
            }
        });
    }

    /**
     * Wide viewport with overview mode fits the page to the screen width, and zoom is enabled; the
     * url is loaded last so the custom client is already in place for the first page.
     */
    private void setUpWebView() {
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(mUrl);
    }

    /**
     * Removes every view from the window's decor, the web view included, before finishing.
     */
    @Override
    public void finish() {
        ViewGroup v = (ViewGroup) getWindow().getDecorView();
        v.removeAllViews();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super binds the @BindView fields, so they must be set before the setup calls below use
        // them.
        super.onCreate(savedInstanceState);

        // A missing extra leaves the value null, so the toolbar title and loaded url would both be
        // null.
        mTitle = getIntent().getStringExtra(BUNDLE_TITLE);
        mUrl = getIntent().getStringExtra(BUNDLE_URL);

        setUpProgressBar();
        setUpToolBar();
        setUpWebView();
    }

    public final class CustomWebViewClient extends WebViewClient {
        /**
         * Private constructor: only the enclosing activity creates this client.
         */
        private CustomWebViewClient() {}

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebViewActivity.this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Returning true stops the web view from loading a mailto url itself; any other url
         * returns false and loads normally. A cc value such as "x,y" is split into the two-element
         * array {"x", "y"}.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (MailTo.isMailTo(url)) {
                MailTo mailTo = MailTo.parse(url);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse(url));

                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        mailTo.getSubject());
                String cc = mailTo.getCc();
                if (cc != null) {
                    emailIntent.putExtra(Intent.EXTRA_CC, cc.split(","));
                }
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                startActivity(Intent.createChooser(emailIntent,
                        getString(R.string.send_email)));
                return true;
            }
            return false;
        }
    }
}
