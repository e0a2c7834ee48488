/*
 * Fills a FormRequest, passed as the lambda's single receiver argument, with a request to the
 * commit_social path: a language header, an OAuth authorization header and form fields for the
 * track, display language, password, names and a fixed phone validation method. The captured
 * strings are set once in the constructor and read again on every invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommitSocialRequest extends Lambda implements Function1 {
    public final String accessToken;
    public final String firstName;
    public final String language;
    public final String lastName;
    public final String password;
    public final String trackId;

    @Override
    public final Object invoke(Object receiver) {
        FormRequest formRequest = (FormRequest) receiver;
        // A null receiver fails here with an exception, before the path or any field is set.
        Intrinsics.checkNotNullParameter(formRequest, "$this$post");
        formRequest.setPath("/1/bundle/complete/commit_social/");
        formRequest.addHeader("Ya-Client-Accept-Language", this.language);
        // The token is sent after the literal "OAuth " prefix, so a token abc becomes "OAuth abc".
        formRequest.addHeader("Ya-Consumer-Authorization", "OAuth " + this.accessToken);
        formRequest.addField("track_id", this.trackId);
        formRequest.addField("display_language", this.language);
        formRequest.addField("password", this.password);
        formRequest.addField("firstname", this.firstName);
        formRequest.addField("lastname", this.lastName);
        formRequest.addField("validation_method", "phone");
        return Unit.INSTANCE;
    }

    public CommitSocialRequest(String language, String accessToken, String trackId, String password, String firstName, String lastName) {
        // Arity 1 matches Function1; the language value feeds both the header and the
        // display_language field.
        super(1);
        this.language = language;
        this.accessToken = accessToken;
        this.trackId = trackId;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
