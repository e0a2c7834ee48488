/*
 * Function that fills a FormRequest for the restore-login call. It sets the request path, adds the
 * captured track id, first name and last name as form fields, and adds the two allow fields. The
 * request is changed in place and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestoreLoginRequest extends Lambda implements Function1 {
    public final String trackId;
    public final String firstName;
    public final String lastName;

    public RestoreLoginRequest(String trackId, String firstName, String lastName) {
        super(1);
        this.trackId = trackId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final Object invoke(Object value) {
        FormRequest formRequest = (FormRequest) value;
        // A null request fails here with Kotlin's null-check exception before any field is set.
        Intrinsics.checkNotNullParameter(formRequest, "");
        formRequest.setPath("/1/bundle/mobile/restore_login/");
        formRequest.addField("track_id", this.trackId);
        formRequest.addField("firstname", this.firstName);
        formRequest.addField("lastname", this.lastName);
        // Both allow fields are always sent as the literal string "true", whatever was captured.
        formRequest.addField("allow_neophonish", "true");
        formRequest.addField("allow_social", "true");
        return Unit.INSTANCE;
    }
}
