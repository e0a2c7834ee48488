/*
 * Maps a Java type parameter to a TypeParameter; NoOpMapper is a shared implementation that checks
 * its argument is non-null and always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface JavaTypeMapper {

    final class NoOpMapper implements JavaTypeMapper {
        public static final NoOpMapper INSTANCE = new NoOpMapper();

        @Override
        public final TypeParameter mapJavaType(JavaTypeParameter javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }

    TypeParameter mapJavaType(JavaTypeParameter javaTypeParameter);
}
