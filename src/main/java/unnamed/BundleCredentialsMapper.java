/*
 * Singleton function that turns a Bundle into an AccountMethod.GetTokenMethod by reading a uid,
 * client credentials and payment arguments from the same bundle through three preference readers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;

public final class BundleCredentialsMapper extends FunctionReferenceBase implements Function1 {
    public static final BundleCredentialsMapper INSTANCE = new BundleCredentialsMapper();

    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // The three values are read from one bundle in argument order. The casts expect each
        // reader to return the type the constructor takes, and a different type throws
        // ClassCastException here.
        return new AccountMethod.GetTokenMethod(PassportUidPreference.INSTANCE.fromBundle(bundle), (ClientCredentials) ClientCredentialsPreference.INSTANCE.fromBundle(bundle), (PaymentAuthArguments) PaymentAuthArgumentsPreference.INSTANCE.fromBundle(bundle));
    }

    public BundleCredentialsMapper() {
        super(1, AccountMethod.GetTokenMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }
}
