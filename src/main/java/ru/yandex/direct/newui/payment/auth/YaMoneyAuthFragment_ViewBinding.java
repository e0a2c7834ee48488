package ru.yandex.direct.newui.payment.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.ObservableWebView;

/**
 * The view binding of the fragment's @BindView field, in the form butterknife generates for the
 * other fragments; without it the sign-in page's WebView stays unbound.
 */
public class YaMoneyAuthFragment_ViewBinding implements Unbinder {
    private YaMoneyAuthFragment target;

    @UiThread
    public YaMoneyAuthFragment_ViewBinding(YaMoneyAuthFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.yamoney_auth_web_view, "field 'webView'", ObservableWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YaMoneyAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
