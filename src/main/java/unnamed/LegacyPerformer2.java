/*
 * Handler for the drop-all-tokens account method. It looks up the account with the method's uid
 * and, if one exists, drops its tokens through the cookie store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

public final class LegacyPerformer2 extends Lambda implements Function2 {
    public static final LegacyPerformer2 INSTANCE = new LegacyPerformer2();

    public LegacyPerformer2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SdkDependencies sdkDependencies = (SdkDependencies) obj;
        AccountMethod accountMethod = (AccountMethod) obj2;
        Intrinsics.checkNotNullParameter(sdkDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(accountMethod, "it");
        // The method argument is cast to DropAllTokensByUidMethod, so any other AccountMethod
        // throws ClassCastException here.
        Uid uid = ((AccountMethod.DropAllTokensByUidMethod) accountMethod).uidParam.uid;
        ModernAccount account = sdkDependencies.configStore.getAccounts().findAccount(uid);
        // An unknown uid is not an error: nothing is dropped and Unit is returned.
        if (account != null) {
            sdkDependencies.cookieStore.dropTokens(account);
        }
        return Unit.INSTANCE;
    }
}
