/*
 * Kotlin lambda that fills in a FormRequest for the phone bind-or-confirm submit endpoint. The
 * constructor captures six strings; invoke, applied to the request being built, sets the path, an
 * OAuth authorization header from the access token, and five form fields from the other strings,
 * then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneBindSubmitRequest extends Lambda
        implements Function1 {
    public final String accessToken;
    public final String country;
    public final String displayLanguage;
    public final String gpsPackageName;
    public final String phoneNumber;
    public final String trackId;

    @Override
    public final Object invoke(Object value) {
        FormRequest formRequest = (FormRequest) value;
        // Throws if the receiver request is null, before anything is set on it.
        Intrinsics.checkNotNullParameter(formRequest, "$this$post");
        formRequest.setPath("/2/bundle/phone/bind_simple_or_confirm_bound/submit/");
        formRequest.addHeader("Ya-Consumer-Authorization", "OAuth " + this.accessToken);
        // Fields are added in this order; accessToken goes only into the header, never into the
        // form.
        formRequest.addField("number", this.phoneNumber);
        formRequest.addField("display_language", this.displayLanguage);
        formRequest.addField("country", this.country);
        formRequest.addField("track_id", this.trackId);
        formRequest.addField("gps_package_name", this.gpsPackageName);
        return Unit.INSTANCE;
    }

    public PhoneBindSubmitRequest(String accessToken, String phoneNumber, String displayLanguage, String country,
                                  String trackId, String gpsPackageName) {
        super(1);
        this.accessToken = accessToken;
        this.phoneNumber = phoneNumber;
        this.displayLanguage = displayLanguage;
        this.country = country;
        this.trackId = trackId;
        this.gpsPackageName = gpsPackageName;
    }
}
