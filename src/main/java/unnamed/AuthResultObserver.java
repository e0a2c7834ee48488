/*
 * Observer that reacts to each AuthOutcome it receives. On Success it loads the outcome's URI in
 * the fragment's WebView. On Failure it logs the reason at error level, but only when Logger6 is
 * enabled, and then calls the hosting activity's onBackPressed. Any other outcome type causes no
 * action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

public final class AuthResultObserver implements ValueObserver {
    public final AuthWebViewFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AuthOutcome authOutcome = (AuthOutcome) obj;
        int i = AuthWebViewFragment.staticValue;
        AuthWebViewFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(authOutcome, "authResult");
        if (authOutcome instanceof AuthOutcome.Success) {
            WebView webView = owner.webview;
            // The fragment's webview must be assigned before a success arrives; otherwise a Kotlin
            // uninitialized-property exception is thrown.
            if (webView != null) {
                webView.loadUrl(((AuthOutcome.Success) authOutcome).uri.toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webview");
                throw null;
            }
        }
        if (authOutcome instanceof AuthOutcome.Failure) {
            String str = ((AuthOutcome.Failure) authOutcome).reason;
            Logger6.INSTANCE.getClass();
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, str, null);
            }
            // Back navigation runs on every failure, even when logging is disabled.
            owner.requireActivity().onBackPressed();
        }
    }

    public AuthResultObserver(AuthWebViewFragment authWebViewFragment) {
        this.fragment = authWebViewFragment;
    }
}
