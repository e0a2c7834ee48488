/*
 * Invokes a named method on a content provider through an unstable client and returns the
 * provider's Bundle, or null when the resolver gives no client for the URI. On API 24 and later
 * the client is closed after use, and on older releases it is released instead. In both paths the
 * client is freed whether the call succeeds or throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class ContentProviderCaller implements ContentCaller {
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentProviderCaller(ContentResolver contentResolver, Uri provider) {
        this.resolver = contentResolver;
        this.uri = provider;
    }

    @Override
    public final Bundle call(String method, Bundle extras) throws Exception {
        Intrinsics.checkNotNullParameter(method, "method");
        if (Build.VERSION.SDK_INT >= 24) {
            ContentProviderClient client = this.resolver.acquireUnstableContentProviderClient(this.uri);
            Bundle call;
            try {
                // The middle argument is always passed as null, so only the method name and the
                // extras reach the provider.
                call = client != null ? client.call(method, null, extras) : null;
            } catch (Throwable e) {
                if (client != null) {
                    try {
                        client.close();
                    } catch (Throwable e1) {
                        // A failure while closing is attached to the original exception, so the
                        // caller still sees the call's own error first.
                        ExceptionUtils.addSuppressed(e, e1);
                    }
                }
                throw e;
            }
            if (client != null) {
                client.close();
            }
            return call;
        }
        // On releases before API 24, release() is the way to free the client, and this path uses
        // it in place of close().
        ContentProviderClient client2 = this.resolver.acquireUnstableContentProviderClient(this.uri);
        Bundle call2;
        try {
            call2 = client2 != null ? client2.call(method, null, extras) : null;
        } catch (Throwable e) {
            if (client2 != null) {
                client2.release();
            }
            throw e;
        }
        if (client2 != null) {
            client2.release();
        }
        return call2;
    }
}
