/*
 * Coordinates a thumb request and a full request as one request. begin starts only the thumb, and
 * the full request begins when the thumb fails. Two status fields, guarded by the shared lock,
 * answer the queries: running if either runs, complete if either succeeded, cleared only when both
 * are. Success and the full request's failure are forwarded to the optional parent, and the
 * permission checks first ask that parent. Both requests must be assigned before use, since every
 * method reaches them without a null check.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// Status values: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class PairRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Both requests are assigned from outside after construction; volatile makes a write from one
     * thread visible to later reads.
     */
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    @GuardedBy("requestLock")
    public int thumbStatus = 3;
    @GuardedBy("requestLock")
    public int fullStatus = 3;
    /**
     * The lock is supplied by the caller, so it can be shared with other coordinators; every
     * status read and write happens inside it.
     */
    public final Object lock;
    @Nullable
    public final RequestCoordinator parentCoordinator;

    public PairRequestCoordinator(Object obj, @Nullable RequestCoordinator parent) {
        this.lock = obj;
        this.parentCoordinator = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.lock) {
            if (this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet()) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running requests are paused; e.g. with thumb 4 and full 1, only the full
            // request is paused and set to 2.
            if (this.thumbStatus == 1) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (this.fullStatus == 1) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            // Only the thumb request may report being cleared, and only when the parent, if any,
            // allows it for this coordinator.
            if ((parent == null || parent.canNotifyCleared(this)) && request.equals(this.thumbRequest)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // The thumb is always cleared; the full request is cleared only if it is not already
            // at 3, which avoids a second clear call on it.
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            if (this.fullStatus != 3) {
                this.fullStatus = 3;
                this.fullRequest.clear();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.lock) {
            if (this.thumbStatus == 3 && this.fullStatus == 3) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.lock) {
            // The success of either request counts, so a thumb success alone makes the pair
            // complete.
            if (this.thumbStatus == 4 || this.fullStatus == 4) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Runs without the lock; two pairs are equivalent only when both thumbs and both full
        // requests are pairwise equivalent.
        if (!(request instanceof PairRequestCoordinator)) {
            return false;
        }
        PairRequestCoordinator pairRequestCoordinator = (PairRequestCoordinator) request;
        if (!this.thumbRequest.isEquivalentTo(pairRequestCoordinator.thumbRequest) || !this.fullRequest.isEquivalentTo(pairRequestCoordinator.fullRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the full one counts as the thumb. Its failure is not
            // forwarded to the parent; it marks the thumb failed and begins the full request
            // unless that is already running (1). The pair fails only when the full request fails.
            if (!request.equals(this.fullRequest)) {
                this.thumbStatus = 5;
                if (this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.begin();
                }
            } else {
                // A full-request failure is final and is reported upward with this coordinator as
                // the failing request.
                this.fullStatus = 5;
                RequestCoordinator parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                // Walks up the parent chain, so nested coordinators all report the topmost one as
                // root.
                root = parent.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A request that matches neither leaves both statuses unchanged, but the parent is
            // still told of success.
            if (request.equals(this.thumbRequest)) {
                this.thumbStatus = 4;
            } else if (request.equals(this.fullRequest)) {
                this.fullStatus = 4;
            }
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean parentAllows;
        boolean valid;
        int status;
        synchronized (this.lock) {
            boolean result = false;
            RequestCoordinator parent = this.parentCoordinator;
            if (parent == null || parent.canNotifyStatusChanged(this)) {
                parentAllows = true;
            } else {
                parentAllows = false;
            }
            if (parentAllows) {
                // While the thumb has not failed, only the thumb may notify. After it fails (5),
                // only the full request may notify, and only once it has succeeded (4) or failed
                // (5); e.g. thumb 5 and full 1 gives false.
                if (this.thumbStatus != 5) {
                    valid = request.equals(this.thumbRequest);
                } else if (request.equals(this.fullRequest) && ((status = this.fullStatus) == 4 || status == 5)) {
                    valid = true;
                } else {
                    valid = false;
                }
                if (valid) {
                    result = true;
                }
            }
            return result;
        }
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            if (this.thumbStatus == 1 || this.fullStatus == 1) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            // The requesting child is ignored; only the parent's answer, or true without a parent,
            // decides.
            if (parent == null || parent.canSetImage(this)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Only the thumb is started here; the full request is begun from onRequestFailed. A
            // second begin while the thumb is running does nothing.
            if (this.thumbStatus != 1) {
                this.thumbStatus = 1;
                this.thumbRequest.begin();
            }
        }
    }
}
