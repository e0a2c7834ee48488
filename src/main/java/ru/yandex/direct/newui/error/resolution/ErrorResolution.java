package ru.yandex.direct.newui.error.resolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.newui.error.ErrorResolver;
import ru.yandex.direct.newui.error.ErrorSeverity;

/**
 * Abstract error resolution class. All resolutions should extend this class in order to report
 * resolved errors to an attached ErrorResolver
 */
public abstract class ErrorResolution {
    /**
     * Target for reports; while it is null, every on* call is silently dropped.
     */
    @Nullable
    private ErrorResolver mResolver;

    /**
     * Resolve given throwable error
     *
     * @param tag - string to log
     * @param e   - throwable to resolve
     * @return true if resolved, false otherwise
     */
    public abstract boolean resolve(@NonNull String tag, @NonNull Throwable e);

    /**
     * All public helpers route through these two overloads; the severity is fixed by which helper
     * was called.
     */
    private void onError(@NonNull ErrorSeverity errorSeverity, @NonNull String message) {
        if (mResolver != null) {
            mResolver.acceptError(errorSeverity, message);
        }
    }

    private void onError(@NonNull ErrorSeverity errorSeverity, @StringRes int resId) {
        if (mResolver != null) {
            mResolver.acceptError(errorSeverity, resId);
        }
    }

    /**
     * Call if found generic error in resolve
     *
     * @param message error's message
     */
    public final void onError(@NonNull String message) {
        onError(ErrorSeverity.ERROR, message);
    }

    /**
     * Call if found generic error in resolve
     *
     * @param resId string id of the message
     */
    public final void onError(@StringRes int resId) {
        onError(ErrorSeverity.ERROR, resId);
    }

    /**
     * Call if found bad auth in resolve
     */
    public final void onBadAuth() {
        // Only the severity identifies bad auth; the message is left empty.
        onError(ErrorSeverity.BAD_AUTH, "");
    }

    /**
     * Call if found critical error in resolve
     */
    public final void onCriticalError() {
        onError(ErrorSeverity.CRITICAL_ERROR, "");
    }

    /**
     * Call if found modal error in resolve
     *
     * @param message error's message
     */
    public final void onModalError(@NonNull String message) {
        onError(ErrorSeverity.MODAL_ERROR, message);
    }

    /**
     * Call if found network error in resolve
     *
     * @param message error's message
     */
    public final void onNetworkError(@NonNull String message) {
        onError(ErrorSeverity.NETWORK_ERROR, message);
    }

    /**
     * Call if found warning in resolve
     *
     * @param message warning's message
     */
    public final void onWarning(@NonNull String message) {
        onError(ErrorSeverity.WARNING, message);
    }

    /**
     * Call if found modal error in resolve
     *
     * @param resId string id of the message
     */
    public final void onModalError(@StringRes int resId) {
        onError(ErrorSeverity.MODAL_ERROR, resId);
    }

    /**
     * Call if found network error in resolve
     *
     * @param resId string id of the message
     */
    public final void onNetworkError(@StringRes int resId) {
        onError(ErrorSeverity.NETWORK_ERROR, resId);
    }

    /**
     * Call if found warning in resolve
     *
     * @param resId string id of the message
     */
    public final void onWarning(@StringRes int resId) {
        onError(ErrorSeverity.WARNING, resId);
    }

    /**
     * Chain this resolution after another for processing of non-handleable errors
     *
     * @param errorResolution - resolution to execute after
     * @return chained resolution
     */
    @NonNull
    public ErrorResolution after(@NonNull ErrorResolution errorResolution) {
        // Wraps this resolution and puts the argument ahead of it, so the argument resolves first
        // and this one is the fallback. For example, a.after(b) tries b, then a.
        return new ChainedResolution(this).after(errorResolution);
    }

    /**
     * Attach resolution to an ErrorResolver for use in resolve
     *
     * @param resolver - ErrorResolver to report errors to
     */
    public void attachResolver(@NonNull ErrorResolver resolver) {
        // Holds one resolver at a time; attaching again replaces the previous one.
        mResolver = resolver;
    }

    /**
     * Detach resolution from the ErrorResolver to cancel any updates
     */
    public void detachResolver() {
        // After detaching, resolve still runs but reports nothing.
        mResolver = null;
    }
}
