/*
 * Returns Unit after writing the registration fields into the FormRequest it is applied to, adding
 * extraParams before the named fields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/*
 * Fills the form of the mobile registration request.
 */
public final class RegisterRequestAction extends Lambda implements Function1 {
    public final Map<String, String> extraParams;
    public final String trackId;
    public final String login;
    public final String password;
    public final String firstName;
    public final String lastName;
    public final int maillistsOption;

    /**
     * maillistsOption comes first and the map last, so callers must not follow the field order.
     */
    public RegisterRequestAction(int maillistsOption, String trackId, String login, String password, String firstName, String lastName, Map map) {
        super(1);
        this.extraParams = map;
        this.trackId = trackId;
        this.login = login;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.maillistsOption = maillistsOption;
    }

    @Override
    public final Object invoke(Object formRequest) {
        FormRequest post = (FormRequest) formRequest;
        Intrinsics.checkNotNullParameter(post, "$this$post");
        post.setPath("/1/bundle/mobile/register/");
        post.addParams(extraParams);
        post.addParam("track_id", trackId);
        post.addParam("login", login);
        post.addParam("password", password);
        post.addParam("firstname", firstName);
        post.addParam("lastname", lastName);
        // EULA acceptance is always sent as "1"; no path omits it.
        post.addParam("eula_accepted", "1");

        // Option 1 sends no unsubscribe parameter at all; any other value is turned into text by
        // StatusMappings.booleanLabel.
        if (maillistsOption != 1) {
            post.addParam("unsubscribe_from_maillists", StatusMappings.booleanLabel(maillistsOption));
        }

        return Unit.INSTANCE;
    }
}
