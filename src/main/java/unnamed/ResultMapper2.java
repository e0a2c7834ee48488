/*
 * Maps each RequestInput to a ClientRequest bound to the client of the LocalRxClient given at
 * construction.
 */
package unnamed;

import java.util.function.Function;

public final class ResultMapper2 implements Function {
    public final LocalRxClient source;

    public ResultMapper2(LocalRxClient localRxClient) {
        super();
        this.source = localRxClient;
    }

    @Override
    public final Object apply(Object input) {
        RequestInput request = (RequestInput)input;
        // A new ClientRequest is made for each input, and the client is read from source on every
        // call.
        return new ClientRequest(this.source.client, request);
    }
}
