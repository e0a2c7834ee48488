package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    /**
     * Builds the file, then " -> " and the second file if present, then ": " and the reason if
     * present. For example, a, b, "exists" gives "a -> b: exists".
     */
    private static String buildMessage(File file, File file2, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> ".concat(String.valueOf(file2)));
        }
        if (str != null) {
            sb.append(": ".concat(String.valueOf(str)));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
