/*
 * Coordinates a main request with a second one held in errorRequest and shows the pair to a parent
 * coordinator as a single Request. Each child's progress is mirrored in an int field, requestState
 * for request and thumbState for errorRequest, and the code also uses 4 for failure and 5 for
 * success. Every method but isEquivalentTo synchronizes on requestLock. Only outcomes of the main
 * request reach the parent, and the parent is asked before a child may set an image or report
 * status.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// States are plain ints: 1 running, 2 paused, 3 cleared.
public final class LockedRequestCoordinator implements RequestCoordinator, Request {

  @Nullable
  public final RequestCoordinator parent;
  /**
   * The lock comes from the caller rather than being created here.
   */
  public final Object requestLock;

  public volatile Request errorRequest;

  /**
   * Both states start at 3, so a new coordinator reports isCleared() as true until begin() runs.
   */
  @GuardedBy("requestLock")
  public int thumbState = 3;

  @GuardedBy("requestLock")
  public int requestState = 3;
  public volatile Request request;

  @GuardedBy("requestLock")
  public boolean isRequestStarting;

  public LockedRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
    this.requestLock = requestLock;
    this.parent = parent;
  }

  @Override
  public boolean isAnyComplete() {
    synchronized (requestLock) {
      return (errorRequest.isAnyComplete() || request.isAnyComplete());
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // A child for which RequestStates.isFinalStep holds keeps its state and is not paused.
      if (!RequestStates.isFinalStep(thumbState)) {
        thumbState = 2;
        errorRequest.pause();
      }
      if (!RequestStates.isFinalStep(requestState)) {
        requestState = 2;
        request.pause();
      }
    }
  }

  @Override
  public boolean canSetImage(Request r) {
    synchronized (requestLock) {
      // An image may be set only by the main request, only while it is not paused, and only if a
      // parent, when present, also allows this coordinator.
      return (parent == null || parent.canSetImage(this))
          && r.equals(request)
          && requestState != 2;
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      // Resetting the flag here also stops a begin() already running on this thread from starting
      // the main request after errorRequest.begin() returns.
      isRequestStarting = false;
      requestState = 3;
      thumbState = 3;
      errorRequest.clear();
      request.clear();
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return requestState == 3;
    }
  }

  @Override
  public boolean isFailed() {
    synchronized (requestLock) {
      return requestState == 4;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof LockedRequestCoordinator) {
      LockedRequestCoordinator other = (LockedRequestCoordinator) o;

      // Compares both children pairwise and treats two null children as equal. This check does not
      // take the lock.
      return (this.request == null
          ? other.request == null
          : this.request.isEquivalentTo(other.request)) && (this.errorRequest == null
          ? other.errorRequest == null
          : this.errorRequest.isEquivalentTo(other.errorRequest));
    }
    return false;
  }

  @Override
  public void onRequestSucceeded(Request r) {
    synchronized (requestLock) {
      // A success from any request other than the main one only records thumbState 5 and is not
      // passed to the parent.
      if (!r.equals(request)) {
        thumbState = 5;
        return;
      }

      requestState = 5;

      if (parent != null) {
        parent.onRequestSucceeded(this);
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public void onRequestFailed(Request r) {
    synchronized (requestLock) {
      // A failure of errorRequest is recorded and kept local. A failure of the main request sets
      // requestState to 4, is reported to the parent as this coordinator's failure, and clears
      // errorRequest if it has not finished.
      if (r.equals(errorRequest)) {
        thumbState = 4;
        return;
      }

      requestState = 4;

      if (parent != null) {
        parent.onRequestFailed(this);
      }

      if (!RequestStates.isFinalStep(thumbState)) {
        errorRequest.clear();
      }
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request r) {
    synchronized (requestLock) {
      // isAnyComplete is called while the lock is already held, and Java monitors are reentrant,
      // so the call nests without blocking.
      return (parent == null || parent.canNotifyStatusChanged(this))
          && r.equals(request)
          && !isAnyComplete();
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return requestState == 1;
    }
  }

  @Override
  public boolean canNotifyCompletion(Request r) {
    synchronized (requestLock) {
      // Completion from another request is allowed only while the main request has not failed;
      // once requestState is 4, only the main request may report completion.
      return (parent == null || parent.canNotifyCompletion(this))
          && (r.equals(request) || requestState != 4);
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      isRequestStarting = true;
      try {
        // errorRequest starts first unless the main request has already failed or errorRequest is
        // already running, so a second begin() does not restart a running child.
        if (requestState != 4 && thumbState != 1) {
          thumbState = 1;
          errorRequest.begin();
        }
        // The flag is checked again because, if errorRequest.begin() leads back into clear() on
        // this thread, it is reset and the main request stays unstarted.
        if (isRequestStarting && requestState != 1) {
          requestState = 1;
          request.begin();
        }
      } finally {
        // finally drops the flag even when a child's begin() throws.
        isRequestStarting = false;
      }
    }
  }
}
