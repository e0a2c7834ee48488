/*
 * Pass-through transformer: it checks that the upload parameters aren't null and returns them
 * unchanged, wrapped by Results.of.
 */
package unnamed;

public final class OriginalRequestInterceptor
implements RequestTransformer {
    @Override
    public final Outcome<UploadParams> transform(UploadParams uploadParams) {
        Checks.checkParameter(uploadParams, "originalRequest");
        return Results.of(uploadParams);
    }
}
