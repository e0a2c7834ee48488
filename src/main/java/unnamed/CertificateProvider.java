/*
 * Supplies certificate bytes by reading a raw Android resource fully into memory and returning
 * them as the only element of a one-entry array. Each getCertificates call reads the resource
 * again.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CertificateProvider implements CertificateSource {
    @NonNull
    public final Context context;

    public CertificateProvider(@NonNull Context context) {
        // Keeps the application context, not the given one, so an activity passed in is not held
        // for the provider's lifetime.
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public final byte[][] getCertificates() {
        try (InputStream inputStream = context.getResources().openRawResource(NucCertResourceIds.nuc_cert)) {
            byte[] cert;
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[4096];
                while (true) {
                    // read returns -1 at end of stream; any other count, including a short final
                    // chunk, is appended as is.
                    int count = inputStream.read(buffer);
                    if (count != -1) {
                        outputStream.write(buffer, 0, count);
                    } else {
                        break;
                    }
                }
                cert = outputStream.toByteArray();
            }
            return new byte[][] {cert};
        } catch (IOException e) {
            // I/O failures surface as an unchecked RuntimeException, never as an empty array.
            throw new RuntimeException("Failed to get certificate from resources", e);
        }
    }
}
