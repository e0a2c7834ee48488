/*
 * Deferred builder whose call() null-checks the component, the host and the properties, then
 * creates an a object from the authsdk package. It passes, in order, four services from the
 * component, the host activity's Application, the properties, two more component services and the
 * saved Bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.authsdk.AuthSdkProperties;

import java.util.concurrent.Callable;

public final class AuthSdkLoader implements Callable {
    public final PassportProcessGlobalComponent component;
    public final AppIconViewHolder host;
    public final AuthSdkProperties properties;
    /**
     * Passed through as the saved state. Unlike the other three fields, call() does not null-check
     * it.
     */
    public final Bundle arguments;

    public AuthSdkLoader(PassportProcessGlobalComponent passportProcessGlobalComponent, AppIconViewHolder appIconViewHolder, AuthSdkProperties authSdkProperties, Bundle bundle) {
        this.component = passportProcessGlobalComponent;
        this.host = appIconViewHolder;
        this.properties = authSdkProperties;
        this.arguments = bundle;
    }

    @Override
    public final Object call() {
        Bundle savedState = this.arguments;
        int i = AppIconViewHolder.initMarker;
        PassportProcessGlobalComponent component = this.component;
        Intrinsics.checkNotNullParameter(component, "$component");
        // requireActivity() below throws IllegalStateException if the host fragment is not
        // attached to an activity when call() runs.
        Fragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AuthSdkProperties properties = this.properties;
        Intrinsics.checkNotNullParameter(properties, "$properties");
        return new com.yandex.passport.internal.ui.authsdk.a(component.getEventReporter(), component.getAccountsRetriever(), component.getAccountsUpdater(), component.getClientChooser(), host.requireActivity().getApplication(), properties, component.getPersonProfileHelper(), component.getSuggestedLanguageUseCase(), savedState);
    }
}
