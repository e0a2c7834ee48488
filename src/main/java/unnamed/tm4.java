/*
 * Abstract loader that opens data for one Uri through a ContentResolver, hands it to a callback
 * and later releases it. Subclasses supply how to open it (f) and how to close it (c).
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class tm4<T> implements oa1<T> {

    public final ContentResolver contentResolver;

    public final Uri uri;

    /**
     * Set only when opening succeeds and never cleared, so b releases the last opened data.
     */
    public T data;

    public tm4(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract void c(T data) throws IOException;

    @Override
    public final void b() {
        T data = this.data;
        if (data != null) {
            try {
                c(data);
            } catch (IOException unused) {
                // Failures while closing are ignored.
            }
        }
    }

    @Override
    public final void cancel() {
    }

    public abstract Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void d(@NonNull h86 priority, @NonNull oa1.a<? super T> dataCallback) {
        try {
            T openData = (T) f(this.contentResolver, this.uri);
            // Stored before the callback runs, so b can release the data even if the callback
            // throws.
            this.data = openData;
            dataCallback.f(openData);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG; the failure still reaches the callback whether or not it is
            // logged.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.c(e);
        }
    }

    @Override
    @NonNull
    public final wa1 e() {
        return wa1.LOCAL;
    }
}
