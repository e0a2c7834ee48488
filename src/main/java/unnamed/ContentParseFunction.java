/*
 * Decodes a string into a resource value using the codec held by the repository's memory cache,
 * then unwraps the decode result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentParseFunction extends Lambda implements Function1 {
    public final ResourceRepository repository;

    public ContentParseFunction(ResourceRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        String contents = (String)value;
        Intrinsics.checkNotNullParameter(contents, "contents");
        CodecHolder holder = this.repository.memoryCache;
        // getClass serves as a null check, throwing NullPointerException when the holder is
        // missing.
        holder.getClass();
        return CommonHelpers.unwrapResult(((ResourceCodec) holder.codec).decode(contents));
    }
}
