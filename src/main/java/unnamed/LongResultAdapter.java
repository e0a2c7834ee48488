/*
 * Adapts value callbacks to a RequestHandler: a non-null Long result reports completion, and an
 * error is wrapped in a RequestFailure and passed on.
 */
package unnamed;

public final class LongResultAdapter implements ValueRequest.Listener {
    public final RequestHandler listener;

    public LongResultAdapter(RequestHandler requestHandler) {
        this.listener = requestHandler;
    }

    @Override
    public final void onValue(Object value) {
        Long l = (Long) value;
        // A null value calls neither handler method.
        if (l != null) {
            l.longValue();
            l.longValue();
            this.listener.onCompleted();
        }
    }

    @Override
    public final void onError(ValueRequest.Failure failure) {
        RequestFailure requestFailure = new RequestFailure(failure);
        this.listener.onFailed(requestFailure);
    }
}
