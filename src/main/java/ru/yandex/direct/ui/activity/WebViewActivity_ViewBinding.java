/*
 * Binds and unbinds the three @BindView fields of WebViewActivity. The constructors look each view
 * up by id in the given root view, the decor view by default, and fail if a view is missing or has
 * the wrong type. unbind clears the three fields and the target once; a second call throws
 * IllegalStateException.
 */
package ru.yandex.direct.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view as the lookup root, so views anywhere in the window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.progressBar = null;
            target.webView = null;
            target.toolBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;
        // The description string names the field in the error raised when a view is missing or has
        // the wrong type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.yandex_money_auth_web_view, "field 'webView'", WebView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.web_view_tool_bar, "field 'toolBar'", SearchBar.class);
    }
}
