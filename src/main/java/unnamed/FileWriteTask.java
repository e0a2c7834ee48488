/*
 * Writes a string to a path as a deferred call and returns an Outcome that carries Unit on success
 * or a FileError otherwise. invoke first deals with any existing entry: it fails with
 * alreadyExists unless the entry is a regular file and options.enabled is set, and in that case it
 * deletes the entry. The mode then picks either Base64 decoding to raw bytes or text encoding. Any
 * Throwable along the way becomes a writeFailed error instead of escaping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileWriteTask extends Lambda implements Function0 {
    public final String content;
    public final EncodingConfig options;
    public final FileSystemGateway owner;
    public final String path;

    public FileWriteTask(FileSystemGateway fileSystemGateway, String str, String str2, EncodingConfig encodingConfig) {
        super(0);
        this.owner = fileSystemGateway;
        this.path = str;
        this.content = str2;
        this.options = encodingConfig;
    }

    @Override
    public final Object invoke() {
        String str = this.path;
        File file = new File(str);
        EncodingConfig encodingConfig = this.options;
        int i = encodingConfig.mode;
        try {
            if (file.exists()) {
                if (!file.isFile() || !encodingConfig.enabled) {
                    int i1 = FileError.code;
                    return new Outcome<>(null, FileError.Factory.alreadyExists(str));
                }
                // A false from delete is reported with a null cause, since File.delete signals
                // failure only through its return value.
                if (!file.delete()) {
                    int i2 = FileError.code;
                    return new Outcome<>(null, FileError.Factory.writeFailed(str, null));
                }
            }
            // The mode is mapped through ordinalMap. Only a mapped value of 1 takes the Base64
            // path; every other value falls to the charset branch below.
            int i3 = FileSystemGateway.ResultSwitchMap.ordinalMap[HashUtils.ordinal(i)];
            String str2 = this.content;
            if (i3 == 1) {
                // Content is Base64 and is written as raw bytes
                byte[] decode = Base64.decode(str2, 0);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // A FileOutputStream is never a BufferedOutputStream, so this always wraps it in
                // an 8192-byte buffer.
                OutputStream stream = ((Object) fileOutputStream) instanceof BufferedOutputStream ? (BufferedOutputStream) (Object) fileOutputStream : new BufferedOutputStream(fileOutputStream, 8192);
                try {
                    stream.write(decode);
                } catch (Throwable th) {
                    // The stream is closed with the pending throwable before it is rethrown, and
                    // the outer catch then reports it as writeFailed.
                    CommonUtils2.closeFinally(stream, th);
                    throw th;
                }
                CommonUtils2.closeFinally(stream, null);
            } else {
                // Both listed cases end in UTF-8. Mode 1 gives i5 = 0 and UTF-8 directly; mode 2
                // gives i5 = 1 and a null charset that the check below replaces. Any other mode
                // throws UnmatchedBranchException, which becomes writeFailed.
                int i5 = i - 1;
                Charset charset;
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw new UnmatchedBranchException();
                    }
                    charset = null;
                } else {
                    charset = StandardCharsets.UTF_8;
                }
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                Writer writer = ((Object) outputStreamWriter) instanceof BufferedWriter ? (BufferedWriter) (Object) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
                try {
                    writer.write(str2);
                } catch (Throwable th) {
                    CommonUtils2.closeFinally(writer, th);
                    throw th;
                }
                CommonUtils2.closeFinally(writer, null);
            }
            return new Outcome<>(Unit.INSTANCE, null);
        } catch (Throwable th) {
            int i6 = FileError.code;
            return new Outcome<>(null, FileError.Factory.writeFailed(str, th));
        }
    }
}
