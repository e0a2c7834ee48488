/*
 * Marker node for a channel that has been closed, holding an optional cause. Its send and cancel
 * hooks either do nothing or return the shared resume token, while offer and take results return
 * this object itself, so callers recognise closure by receiving a ClosedChannel.
 */
package unnamed;

public final class ClosedChannel<E> extends WaiterTask implements ReceiveTarget<E> {
    public final Throwable closeCause;

    public ClosedChannel(Throwable closeCause) {
        this.closeCause = closeCause;
    }

    @Override
    public final ResumeToken tryResumeSend(Object value) {
        return DbHelpers.RESUME_TOKEN;
    }

    @Override
    public final void completeResumeSend(E value) {
    }

    @Override
    public final void resumeWith(ClosedChannel<?> closed) {
    }

    @Override
    public final ResumeToken getNextNode() {
        return DbHelpers.RESUME_TOKEN;
    }

    @Override
    public final Object getOfferResult() {
        return this;
    }

    @Override
    public final Object takeResult() {
        return this;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final String toString() {
        return "Closed@" + Base64Decoder.identityHash(this) + "[" + this.closeCause + "]";
    }

    public final Throwable getCloseCause() {
        // A close without a cause still yields a throwable, because a new ChannelClosedException
        // is created on each call.
        Throwable cause = this.closeCause;
        return cause != null ? cause : new ChannelClosedException();
    }
}
