/*
 * Linked-list node that runs one wrapped resolution and, if that resolution declines, hands the
 * error to the next node. The list is built backwards: each after() returns a new head, so the
 * last-added resolution is tried first and the first one last. Resolver attach and detach are
 * forwarded to every node.
 */
package ru.yandex.direct.newui.error.resolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.newui.error.ErrorResolver;

/**
 * Chained resolution class
 */
class ChainedResolution extends ErrorResolution {
    @NonNull
    private final ErrorResolution mResolution;
    @Nullable
    private final ChainedResolution mNextInChain;

    public ChainedResolution(@NonNull ErrorResolution resolution) {
        mResolution = resolution;
        mNextInChain = null;
    }

    private ChainedResolution(@NonNull ErrorResolution resolution, @NonNull ChainedResolution nextInChain) {
        mResolution = resolution;
        mNextInChain = nextInChain;
    }

    @NonNull
    @Override
    public ErrorResolution after(@NonNull ErrorResolution resolution) {
        // Example: a.after(b).after(c) yields a chain tried as c, then b, then a.
        return new ChainedResolution(resolution, this);
    }

    @Override
    public void attachResolver(@NonNull ErrorResolver resolver) {
        mResolution.attachResolver(resolver);

        if (mNextInChain != null) {
            mNextInChain.attachResolver(resolver);
        }
    }

    @Override
    public void detachResolver() {
        mResolution.detachResolver();

        if (mNextInChain != null) {
            mNextInChain.detachResolver();
        }
    }

    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable e) {
        if (!mResolution.resolve(tag, e)) {
            // Stops with false at the tail; otherwise the first node returning true ends the walk.
            return mNextInChain != null && mNextInChain.resolve(tag, e);
        }

        return true;
    }
}
