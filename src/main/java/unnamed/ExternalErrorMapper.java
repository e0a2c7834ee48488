/*
 * Maps an external MessageRuntimeException to a result: the exception is converted to an
 * ExternalError, passed to the errorMapper of the captured ApiRequestExecutor, and the mapped
 * value is wrapped by Results.wrap.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ExternalErrorMapper extends Lambda implements Function1 {
    /**
     * The mapper is read from this executor on each call rather than stored here.
     */
    public final ApiRequestExecutor reporter;

    public ExternalErrorMapper(ApiRequestExecutor apiRequestExecutor) {
        super(1);

        this.reporter = apiRequestExecutor;
    }

    @Override
    public final Object invoke(Object p0) {
        MessageRuntimeException externalError = (MessageRuntimeException) p0;
        ParameterChecks.checkNotNull(externalError, "externalError");
        ExternalErrorProvider provider = reporter.errorMapper;
        ExternalError error = ExternalError.Converter.convert(externalError);
        return Results.wrap(provider.map(error));
    }
}
