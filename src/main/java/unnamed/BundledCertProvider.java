/*
 * Supplies the certificates bundled with the app. It reads one raw resource fully into memory and
 * returns it as the only entry of a certificate array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class BundledCertProvider implements CertificateSource {

    public final Context appContext;

    public BundledCertProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is kept, so a short-lived context passed in is not retained
        // by the provider.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public byte[][] getBundledCertificates() {
        try {
            InputStream stream = this.appContext.getResources().openRawResource(RawResources.bundled_cert);
            byte[] bytes;
            try {
                InputStream it = stream;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                bytes = Exceptions.readBytes(it);
            } catch (Throwable e) {
                // Close the stream and keep the read failure as the primary exception.
                na1.l(stream, e);
                throw e;
            }
            // On the success path the stream is closed with no pending exception.
            na1.l(stream, null);
            return new byte[][]{bytes};
        } catch (Exception e) {
            // I/O failures while reading are wrapped in IllegalStateException. Any other exception
            // passes through unchanged.
            if (e instanceof IOException) {
                throw new IllegalStateException("Failed to create cert", e);
            }
            throw e;
        }
    }
}
