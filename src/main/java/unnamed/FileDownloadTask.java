/*
 * AsyncTask that copies the bytes at a URL into a local file, then reports success to a callback
 * on the main thread. doInBackground delegates to downloadFile. downloadFile returns TRUE when the
 * copy completes and its size agrees with any Content-Length the server sent, and FALSE on a size
 * mismatch or any Exception. It returns null when CrashReporter marks this task as crashing or
 * handles a throwable. onPostExecute calls onDownloaded only for TRUE. The varargs given to
 * execute are null-checked but not read; the URL comes from the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File file;
    public final DownloadCallback callback;

    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    public FileDownloadTask(String str, File file, DownloadCallback downloadCallback) {
        Intrinsics.checkNotNullParameter(str, "uriStr");
        this.url = str;
        this.file = file;
        this.callback = downloadCallback;
    }

    @VisibleForTesting(otherwise = 4)
    public final Boolean downloadFile(String... strArr) {
        // Returns null without any network work while CrashReporter reports this task as crashing.
        if (CrashReporter.isCrashing(this)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(strArr, "args");
            try {
                URL remoteUrl = new URL(this.url);
                URLConnection openConnection = remoteUrl.openConnection();
                Intrinsics.checkNotNullExpressionValue(openConnection, "conn");
                // -1 means the length is unknown. In that case the size check below accepts any
                // byte count.
                int contentLength = openConnection.getContentLength();
                DataInputStream dataInputStream = new DataInputStream(openConnection.getInputStream());
                long total = 0;
                try {
                    DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.file));
                    try {
                        // Copies in 8192-byte chunks until read returns -1 at end of stream.
                        byte[] bArr = new byte[8192];
                        int read;
                        while ((read = dataInputStream.read(bArr)) != -1) {
                            dataOutputStream.write(bArr, 0, read);
                            // total is a long, so counts past the int range do not overflow. The
                            // comparison below widens contentLength to long.
                            total += read;
                        }
                        dataOutputStream.flush();
                    } finally {
                        // The finally blocks close the output and then the input, even when the
                        // copy throws.
                        dataOutputStream.close();
                    }
                } finally {
                    dataInputStream.close();
                }
                // Example: the header says 1000, 998 bytes arrive, and the result is FALSE. With
                // no header (-1), the same 998 bytes give TRUE.
                if (contentLength >= 0 && total != contentLength) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            } catch (Exception unused) {
                return Boolean.FALSE;
            }
        } catch (Throwable th) {
            CrashReporter.handle(this, th);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (CrashReporter.isCrashing(this)) {
            return null;
        }
        try {
            return downloadFile((String[]) objArr);
        } catch (Throwable th) {
            CrashReporter.handle(this, th);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (CrashReporter.isCrashing(this)) {
            return;
        }
        try {
            // Unboxing a null result throws NullPointerException, which the outer catch hands to
            // CrashReporter.handle, so the callback is skipped.
            boolean downloaded = (Boolean) obj;
            // Checks the crashing state again just before the callback. A throwable from the
            // callback is reported on its own.
            if (!CrashReporter.isCrashing(this) && downloaded) {
                try {
                    this.callback.onDownloaded(this.file);
                } catch (Throwable th) {
                    CrashReporter.handle(this, th);
                }
            }
        } catch (Throwable th2) {
            CrashReporter.handle(this, th2);
        }
    }
}
