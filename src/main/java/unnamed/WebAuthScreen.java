/*
 * Holds the views of a web screen: a loading view, a web view with a rounded outline, and a
 * navigator. finish passes its int to the navigator's show method and hides the loading view, the
 * error view when one exists, and the web view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

public final class WebAuthScreen {
    public final View loadingView;
    public final boolean clipOutline;
    public final View errorView = null;
    public final PageNavigator pageNavigator;
    public final WebView webView;

    public WebAuthScreen(ConstraintLayout constraintLayout, View view, WebViewActivity.ScreenNavigator navigator, WebView webView) {
        this.loadingView = view;
        this.pageNavigator = navigator;
        this.webView = webView;
        this.clipOutline = true;
        webView.setOutlineProvider(new RoundRectOutlineProvider2(this));
    }

    public final void finish(int i) {
        this.pageNavigator.show(i);
        // 8 is View.GONE, so each hidden view also gives up its layout space.
        this.loadingView.setVisibility(8);
        View view = this.errorView;
        if (view != null) {
            view.setVisibility(8);
        }
        this.webView.setVisibility(8);
    }
}
