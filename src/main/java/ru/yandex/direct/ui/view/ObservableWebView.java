/*
 * A WebView that passes every scroll position change on to one optional callback, after the
 * WebView has handled it itself.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * WebView that redirects onScrollChanged events
 */

public class ObservableWebView extends WebView {
    @Nullable
    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(@NonNull Context context) {
        super(context);
    }

    public ObservableWebView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Without a callback set, scrolling behaves as in a plain WebView.
        if (this.onScrollChangedCallback != null) {
            this.onScrollChangedCallback.onScroll(left, top, oldLeft, oldTop);
        }
    }

    /**
     * Only one callback is kept; a new one replaces the previous.
     */
    public void setOnScrollChangedCallback(@NonNull OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * Receives the new left and top scroll offsets followed by the previous ones, in the order
     * onScrollChanged gives them.
     */
    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldL, int oldT);
    }

}
