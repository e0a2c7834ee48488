// The sign-in SDK's request builder (the SDK is not served): a request to the sign-in backend at
// a base URL, with a path, headers and query parameters, built as an OkHttp GET request
// (FormRequest and JsonPostRequest build POSTs on it).
package unnamed;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiRequestBuilder {
    public final HttpUrl.Builder urlBuilder;
    public final Request.Builder requestBuilder = new Request.Builder();

    public ApiRequestBuilder(String baseUrl) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        urlBuilder = url != null ? url.newBuilder() : new HttpUrl.Builder().scheme("https").host(baseUrl);
    }

    public void addPathSegment(String path) {
        urlBuilder.encodedPath(path);
    }

    public void setPath(String path) {
        urlBuilder.encodedPath(path);
    }

    public void addHeader(String name, String value) {
        if (value != null) {
            requestBuilder.addHeader(name, value);
        }
    }

    public void addQueryParam(String name, String value) {
        if (value != null) {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addQueryParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addQueryParam(entry.getKey(), entry.getValue());
        }
    }

    public Request build() {
        return requestBuilder.url(urlBuilder.build()).get().build();
    }
}
