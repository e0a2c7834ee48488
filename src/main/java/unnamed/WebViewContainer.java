/*
 * Contract for a holder of a WebView that can be destroyed and given a click listener.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public interface WebViewContainer {
    WebView getWebView();

    void destroy();

    void setClickListener(View.OnClickListener clickListener);
}
