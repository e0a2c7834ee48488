/*
 * An IOException whose message names the file involved, and optionally a second file and a reason.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File other, String reason) {
        super(buildMessage(file, other, reason));
    }

    /**
     * Builds messages such as "a.txt -> b.txt: exists". A null other or reason drops that part,
     * while a null file fails the check.
     */
    private static String buildMessage(File file, File other, String reason) {
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ".concat(String.valueOf(other)));
        }
        if (reason != null) {
            sb.append(": ".concat(String.valueOf(reason)));
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "sb.toString()");
        return message;
    }
}
