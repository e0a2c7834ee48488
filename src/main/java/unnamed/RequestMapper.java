/*
 * Function that turns each RequestInput into a ServiceRequest carrying the state and options of
 * the ServiceContext held as target. target is typed Closeable but cast to ServiceContext on every
 * apply, so any other Closeable throws ClassCastException there.
 */
package unnamed;

import java.io.Closeable;
import java.util.function.Function;
import java.util.logging.Logger;

public final class RequestMapper implements Function {
    public final Closeable target;

    public RequestMapper(Closeable closeable) {
        this.target = closeable;
    }

    @Override
    public final Object apply(Object t) {
        ServiceContext serviceContext = (ServiceContext) this.target;
        RequestInput requestInput = (RequestInput) t;
        Logger logger = ServiceContext.LOGGER;
        return new ServiceRequest(serviceContext.state, requestInput, serviceContext.options);
    }
}
