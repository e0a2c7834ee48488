/*
 * Pending send in a channel, holding the element being sent and the suspended sender's
 * continuation. takeResult hands the element over, and getNextNode tries to resume the sender with
 * Unit. When the channel is closed, resumeWith resumes the sender with a failure, and cancel
 * dispatches the continuation.
 */
package unnamed;

public class SendElement<E> extends WaiterTask {

    public final E value;

    public final CancellableContinuation<Unit> continuation;

    public SendElement(Object value, CancellableContinuation2 continuation) {
        this.value = (E) value;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        // Formats the class name, '@', an identity hash and then the value in parentheses.
        return MiscUtils.appendObjectAndChar(new StringBuilder().append(this.getClass().getSimpleName()).append('@').append(Base64Decoder.identityHash(this)).append('('), this.value, ')');
    }

    @Override
    public final void resumeWith(ClosedChannel<?> closedChannel) {
        Throwable closeCause = closedChannel.closeCause;

        // Uses the channel's close cause when there is one, otherwise a new InvalidStateException
        // with the message "Channel was closed".
        Result4.Failure failure = CommonUtils2.wrapFailure(closeCause == null ? new InvalidStateException("Channel was closed") : closeCause);

        this.continuation.resumeWith(failure);
    }

    @Override
    public final Symbols getNextNode() {
        // A null from tryResumeWith is passed on as null; any other result yields the TAKEN
        // symbol.
        if (this.continuation.tryResumeWith(Unit.INSTANCE, null) == null) {
            return null;
        }
        return ChannelSymbols.TAKEN;
    }

    @Override
    public final void cancel() {
        this.continuation.dispatch();
    }

    @Override
    public final E takeResult() {
        return this.value;
    }
}
