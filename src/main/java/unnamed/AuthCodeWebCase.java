/*
 * Opens a web view on a URL read from the case parameters' bundle under "web-view-url", falling
 * back to a fixed default page when the key is absent. Navigation is never intercepted, navigation
 * start does nothing beyond a null check, and asking for a return URI always throws, so callers
 * must not rely on one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.BaseBundle;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

public final class AuthCodeWebCase extends WebCase {
    public final String mWebViewUrl;

    public AuthCodeWebCase(CaseParams caseParams) {
        Intrinsics.checkNotNullParameter(caseParams, "params");
        BaseBundle data = caseParams.data;
        Intrinsics.checkNotNullParameter(data, "data");
        String string = data.getString("web-view-url");
        // getString yields null for a missing key; a debug message is logged only when debug
        // logging is on, and the default URL keeps mWebViewUrl non-null.
        if (string == null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("Missing webview url. Did you miss to bundle it?", null);
            }
            string = "https://yandex.ru/";
        }
        this.mWebViewUrl = string;
    }

    @Override
    public final Uri getReturnUri() {
        throw new IllegalStateException("returnUrl is not applicable for ShowAuthCodeWebCase".toString());
    }

    @Override
    public final String getUrl() {
        return this.mWebViewUrl;
    }

    @Override
    public final void onNavigationStarted(WebViewActivity webViewActivity, Uri uri) {
        Intrinsics.checkNotNullParameter(webViewActivity, "activity");
    }

    @Override
    public final boolean shouldOverrideNavigation(WebViewActivity webViewActivity, Uri uri) {
        Intrinsics.checkNotNullParameter(webViewActivity, "activity");
        // Returning false lets the web view load every navigation itself.
        return false;
    }
}
