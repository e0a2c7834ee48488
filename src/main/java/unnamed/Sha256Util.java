/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as URL-safe Base64 with
 * no padding or line breaks. The 32-byte digest therefore always becomes 43 characters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Вычисление хэша из строки
 */
public final class Sha256Util {

    public static String sha256Base64(String source) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charset.forName("utf8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = source.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullParameter(hash, "byteArray");
            String encoded = Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteArray\u2026ADDING or Base64.NO_WRAP)");
            return encoded;
        } catch (Throwable error) {
            // rethrow uses an unchecked generic cast to throw the original throwable as is,
            // checked ones included, without wrapping it or declaring it.
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
