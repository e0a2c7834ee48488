/*
 * Fills in a request builder that arrives as the lambda argument: it appends the account bundle
 * path, sends the stored OAuth token in an authorization header, and sets two boolean query flags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class AccountRequestConfigurator extends Lambda implements Function1 {
    public AccountRequestConfigurator(String oauthToken, boolean displayNameVariants) {
        super(1);
        this.oauthToken = oauthToken;
        this.displayNameVariants = displayNameVariants;
        // Social profiles are never requested, because the flag is fixed to false here and the
        // query always carries need_social_profiles=false.
        this.socialProfiles = false;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiRequestBuilder apiRequestBuilder = (ApiRequestBuilder) obj;
        Intrinsics.checkNotNullParameter(apiRequestBuilder, "$this$get");
        String path = "/1/bundle/account/";
        apiRequestBuilder.addPathSegment(path);
        apiRequestBuilder.addHeader("Ya-Consumer-Authorization", "OAuth " + this.oauthToken);
        apiRequestBuilder.addQueryParam("need_display_name_variants", Boolean.toString(this.displayNameVariants));
        apiRequestBuilder.addQueryParam("need_social_profiles", Boolean.toString(socialProfiles));
        return Unit.INSTANCE;
    }

    public final String oauthToken;

    public final boolean displayNameVariants;

    public final boolean socialProfiles;
    
}
