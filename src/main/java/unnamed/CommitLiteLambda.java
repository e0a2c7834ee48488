/*
 * A one-argument lambda that fills in a POST form request for the "commit_lite" registration step.
 * It sets the path, adds a language header and an authorization header built from the token, and
 * adds the account form fields. It returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommitLiteLambda extends Lambda implements Function1 {
    public final String language;

    @Override
    public final Object invoke(Object obj) {
        FormRequest post = (FormRequest)obj;
        Intrinsics.checkNotNullParameter(post, "$this$post");
        // The path is fixed, and the receiver is the request being built.
        post.setPath("/1/bundle/complete/commit_lite/");
        post.addHeader("Ya-Client-Accept-Language", this.language);
        // The token is sent after the literal "OAuth " prefix.
        post.addHeader("Ya-Consumer-Authorization", "OAuth " + this.authToken);
        post.addField("track_id", this.trackId);
        // The same language value goes both in the header above and in this display_language
        // field.
        post.addField("display_language", this.language);
        post.addField("login", this.login);
        post.addField("password", this.password);
        post.addField("firstname", this.firstName);
        post.addField("lastname", this.lastName);
        // These two fields are constants: validation is always "phone" and the EULA flag is always
        // sent as accepted.
        post.addField("validation_method", "phone");
        post.addField("eula_accepted", "true");
        return Unit.INSTANCE;
    }

    public CommitLiteLambda(String language, String authToken, String trackId, String login, String password, String firstName, String lastName) {
        super(1);
        this.language = language;
        this.authToken = authToken;
        this.trackId = trackId;
        this.login = login;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String authToken;
    public final String trackId;
    public final String login;
    public final String password;
    public final String firstName;
    public final String lastName;
}
