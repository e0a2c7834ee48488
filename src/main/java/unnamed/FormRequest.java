/*
 * Builds a POST request whose body is a URL-encoded form, using the URL and request builders
 * inherited from ApiRequestBuilder; fields are added before build is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FormRequest extends ApiRequestBuilder {

    public final FormBody.Builder formBuilder;

    public FormRequest(String host) {
        super(host);
        formBuilder = new FormBody.Builder();
    }

    @Override
    public final Request build() {
        HttpUrl url = urlBuilder.build();
        Request.Builder builder = requestBuilder;
        builder.url(url);
        // buildBody is not final, so a subclass can replace the form body.
        builder.post(buildBody());
        return builder.build();
    }

    public RequestBody buildBody() {
        return formBuilder.build();
    }

    public void addField(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null value is skipped, so the field is left out of the form rather than sent empty.
        if (value != null) {
            formBuilder.add(name, value);
        }
    }

    public final void addFields(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            addField(key, value);
        }
    }

}
