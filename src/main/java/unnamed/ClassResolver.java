/*
 * Declares a class lookup contract: findClass answers a ClassRequest with a ClassLookupResult,
 * while storeClass and observeClass each take a SessionState. ClassRequest is a value type with
 * final fields holding a class id, optional earlier class-file bytes and optional outer class
 * info, and its equals, hashCode and toString cover all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public interface ClassResolver {
    ClassLookupResult findClass(ClassRequest request);

    void storeClass(SessionState storedClass);

    ClassObservation observeClass(SessionState storedClass);

    final class ClassRequest {
        public final ClassIdentifier classId;
        public final byte[] previouslyFoundClassFileContent;
        public final OuterClassInfo outerClass;

        /**
         * The int is a mask of omitted arguments; previouslyFoundClassFileContent is always null
         * from this constructor, so only classId and outerClass vary.
         */
        public ClassRequest(ClassIdentifier classId, OuterClassInfo outerClass, int i) {
            // Bit 4 of the mask marks outerClass as not passed.
            outerClass = (i & 4) != 0 ? null : outerClass;

            this.classId = classId;
            this.previouslyFoundClassFileContent = null;
            this.outerClass = outerClass;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClassRequest)) {
                return false;
            }

            ClassRequest request = (ClassRequest)other;
            ClassIdentifier otherClassId = request.classId;
            if (!Intrinsics.areEqual(this.classId, otherClassId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, request.previouslyFoundClassFileContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the factor 31, treating null as 0; with only classId set,
            // having hash h, the result is h*31*31, that is 961h.
            int result = this.classId.hashCode() * 31;
            byte[] previouslyFoundClassFileContent = this.previouslyFoundClassFileContent;
            int hash = (result + (previouslyFoundClassFileContent == null ? 0 : Arrays.hashCode(previouslyFoundClassFileContent))) * 31;
            OuterClassInfo outerClass = this.outerClass;
            return hash + (outerClass != null ? outerClass.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Arrays.toString prints the bytes element by element, or "null" when the array is
            // absent.
            String content = Arrays.toString(this.previouslyFoundClassFileContent);
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + content + ", outerClass=" + this.outerClass + ')';
        }
    }
}
