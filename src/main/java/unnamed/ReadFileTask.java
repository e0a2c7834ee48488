/*
 * Reads one file, named by path, into a ReadResult that carries either the content or a
 * FileReadError, never both. The constructor only stores its inputs, and invoke does the work in
 * order. It checks that the file exists and is not a directory, skips to the range's offset and
 * adds an optional LimitedInputStream for the length. It then returns Base64 of the bytes or
 * decoded text, chosen by the range's encoding.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReadFileTask extends Lambda implements Function0 {
    public final FileSystemGateway fileSource;
    public final String path;
    public final ReadRange range;

    public ReadFileTask(final FileSystemGateway fileSource,
                        final String path,
                        final ReadRange range) {
        super(0);
        this.fileSource = fileSource;
        this.path = path;
        this.range = range;
    }

    // Reads the file either as Base64 of its bytes or as text; any failure is returned as the result's error.
    @Override
    public final Object invoke() {
        // This null check on fileSource and the read of range.encoding happen before the try, so a
        // null gateway or range throws out of invoke instead of becoming an error result.
        this.fileSource.getClass();
        String path = this.path;
        File file = new File(path);
        ReadRange range = this.range;
        int encoding = range.encoding;
        try {
            if (!file.exists()) {
                FileReadError error = FileReadError.Companion.notFound(path);
                return new ReadResult<>(null, error);
            }
            // A directory gets a generic message, e.g. path "docs" gives "File item at path could
            // not be read: 'docs'".
            if (file.isDirectory()) {
                Intrinsics.checkNotNullParameter(path, "path");
                String message = "File item at path could not be read: '" + path + "'";
                FileReadError error = new FileReadError(message);
                return new ReadResult<>(null, error);
            }
            FileInputStream fileInput = new FileInputStream(file);
            InputStream input = fileInput;
            Long offset = range.offset;
            // A null offset reads from the start; a failed skip is rethrown after the file is
            // closed and is then reported by the outer catch.
            if (offset != null) {
                try {
                    input.skip(offset);
                } catch (Throwable skipError) {
                    CommonUtils2.closeWithSuppressed(fileInput, skipError);
                    throw skipError;
                }
            }

            Long length = range.length;
            if (length != null) {
                // The wrapper is added after the skip, so it starts wherever the skip left the
                // stream, e.g. position 10 for offset 10, not the file start.
                input = new LimitedInputStream(fileInput, length);
            }

            String content;
            // Only case 1 takes the Base64 path; every other case reaches the text branch, which
            // checks the encoding value itself.
            switch (FileSystemGateway.EncodingSwitchMap.cases[HashUtils.ordinal(encoding)]) {
                case 1: {
                    BufferedInputStream buffered = (input instanceof BufferedInputStream)
                            ? (BufferedInputStream) input
                            : new BufferedInputStream(input, 8192);
                    byte[] bytes;
                    try {
                        bytes = xz.readAllBytes(buffered);
                    } catch (Throwable readError) {
                        CommonUtils2.closeWithSuppressed(buffered, readError);
                        throw readError;
                    }
                    CommonUtils2.closeWithSuppressed(buffered, null);
                    // Flag 2 is Base64.NO_WRAP, so the encoded string holds no line breaks.
                    content = Base64.encodeToString(bytes, 2);
                    break;
                }
                default: {
                    IntEnumChecks.checkNotNull(encoding, "<this>");
                    if (encoding == 0) {
                        fileInput.close();
                        throw null;
                    }
                    // Encoding 1 is UTF-8, encoding 2 has no charset of its own and falls back to UTF-8.
                    Charset charset;
                    if (encoding - 1 != 0) {
                        // After the 0 check, any value other than 1 or 2, say 3, closes the file
                        // and throws CommonException, which the outer catch turns into an error
                        // result.
                        if (encoding - 1 != 1) {
                            fileInput.close();
                            throw new CommonException();
                        }
                        charset = null;
                    } else {
                        charset = StandardCharsets.UTF_8;
                    }
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    Intrinsics.checkNotNullExpressionValue(charset, "charset");
                    // Text mode reads through input, so it also honours the offset and the length.
                    InputStreamReader streamReader = new InputStreamReader(input, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    try {
                        content = SdkHelpers.readAll(reader);
                    } catch (Throwable readError) {
                        CommonUtils2.closeWithSuppressed(reader, readError);
                        throw readError;
                    }
                    CommonUtils2.closeWithSuppressed(reader, null);
                    break;
                }
            }
            return new ReadResult<>(content, null);
        } catch (Throwable e) {
            FileReadError error = FileReadError.Companion.fromException(path, e);
            return new ReadResult<>(null, error);
        }
    }
}
