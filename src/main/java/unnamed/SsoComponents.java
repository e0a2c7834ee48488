/*
 * Bundles the SSO applications resolver, the announcer and the accounts-sync helper into one
 * holder. All three are required, and a null for any of them throws at construction, naming that
 * parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoComponents {
    public final SsoAccountsSyncHelper ssoAccountsSyncHelper;
    public final SsoAnnouncer ssoAnnouncer;
    public final SsoApplicationsResolver ssoResolver;

    public SsoComponents(SsoApplicationsResolver ssoApplicationsResolver, SsoAnnouncer ssoAnnouncer2, SsoAccountsSyncHelper ssoAccountsSyncHelper2) {
        Intrinsics.checkNotNullParameter(ssoApplicationsResolver, "ssoResolver");
        Intrinsics.checkNotNullParameter(ssoAnnouncer2, "ssoAnnouncer");
        Intrinsics.checkNotNullParameter(ssoAccountsSyncHelper2, "ssoAccountsSyncHelper");
        this.ssoResolver = ssoApplicationsResolver;
        this.ssoAnnouncer = ssoAnnouncer2;
        this.ssoAccountsSyncHelper = ssoAccountsSyncHelper2;
    }
}
