package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a concurrent doubly linked list whose links are updated without locks.
 */
public abstract class LockFreeListNode<N extends LockFreeListNode<N>> {
    /**
     * Both updaters are untyped over Object because _next may hold either a node or the closed
     * marker.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeListNode.class, Object.class, "_prev");

    /**
     * A null or closed-marker next both mean this node is the tail.
     */
    private volatile Object _next = null;
    private volatile Object _prev;

    public LockFreeListNode(N prev) {
        this._prev = prev;
    }

    /**
     * Returns `true` when this node is logically removed from the list.
     */
    public abstract boolean isRemoved();

    /**
     * Returns `true` when this node has no next node; the closed marker counts as no next node.
     */
    public final boolean isTail() {
        Object nextRaw = _next;
        if (nextRaw == BitMatrixHelper.closedState) nextRaw = null;
        LockFreeListNode next = (LockFreeListNode) nextRaw;
        return next == null;
    }

    /**
     * Unlinks this node by joining its nearest non-removed neighbours,
     * retrying while either chosen neighbour turns out to be removed.
     */
    public final void remove() {
        while (true) {
            // Walk back past removed predecessors; a null prev means this node had no live
            // predecessor.
            LockFreeListNode prev = (LockFreeListNode) _prev;
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeListNode) prev._prev;
            }
            Object nextRaw = _next;
            if (nextRaw == BitMatrixHelper.closedState) nextRaw = null;
            LockFreeListNode next = (LockFreeListNode) nextRaw;
            // Precondition: remove is never called on a tail node, since a missing or closed next
            // fails this check.
            Intrinsics.checkNotNull(next);
            // A removed node must always have a successor, otherwise this check fails mid-walk.
            while (next.isRemoved()) {
                nextRaw = next._next;
                if (nextRaw == BitMatrixHelper.closedState) nextRaw = null;
                next = (LockFreeListNode) nextRaw;
                Intrinsics.checkNotNull(next);
            }
            // These are plain volatile writes, not compare-and-set, so a concurrent removal can
            // undo them.
            next._prev = prev;
            if (prev != null) {
                prev._next = next;
            }
            // If either chosen neighbour was removed during the relink, retry with fresh
            // neighbours.
            if (!next.isRemoved() && (prev == null || !prev.isRemoved())) {
                return;
            }
        }
    }

    /**
     * Returns the raw next reference of the given segment.
     */
    public static final Object nextOf(CountedSegment segment) {
        // The result may be the closed marker rather than a node, so callers must test for it
        // before casting.
        return ((LockFreeListNode) segment)._next;
    }
}
