/*
 * Request interceptor that puts the service token under X-Service-Token in the fallback map. It
 * then copies the size, name, preview, source, fallback and encoding of the upload request into a
 * ServiceTokenRequest and returns that as a success.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTokenInterceptor implements RequestInterceptor {
    public final String serviceToken;

    @Override
    public final Result<UploadParams> intercept(UploadParams originalRequest) {
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        int size = originalRequest.getSize();
        String name = originalRequest.getName();
        ParamMap preview = originalRequest.getPreview();
        ParamMap source = originalRequest.getSource();
        ParamMap fallback = originalRequest.getFallback();
        // The token is added before the new request is built, so the ServiceTokenRequest receives
        // the fallback map with this entry already in it.
        fallback.put("X-Service-Token", this.serviceToken);
        Encoding encoding = originalRequest.encoding();
        return Results.success(
            new ServiceTokenRequest(
                size,
                name,
                preview,
                source,
                fallback,
                encoding
            )
        );
    }

    public ServiceTokenInterceptor(String serviceToken) {
        this.serviceToken = serviceToken;
    }
}
