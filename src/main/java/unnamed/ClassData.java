/*
 * Immutable value object that groups a name resolver, a class proto, a metadata version and a
 * source element. Every one of the four fields must be non-null. Equality, hashing and the text
 * form each cover all four fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassData {

   public final NameResolver nameResolver;
   public final ClassProto classProto;
   public final MetadataVersion metadataVersion;
   public final Action sourceElement;

   /**
    * Each null check throws before any field is assigned, so no instance ever holds a null field.
    */
   public ClassData(NameResolver nameResolver, ClassProto classProto, MetadataVersion metadataVersion, Action sourceElement) {
      Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
      Intrinsics.checkNotNullParameter(classProto, "classProto");
      Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
      Intrinsics.checkNotNullParameter(sourceElement, "sourceElement");
      this.nameResolver = nameResolver;
      this.classProto = classProto;
      this.metadataVersion = metadataVersion;
      this.sourceElement = sourceElement;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns early. The instanceof test also rejects null, so equals(null)
      // returns false.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ClassData)) {
         return false;
      }
      ClassData data = (ClassData)other;
      // Fields are compared in the order they are declared, and the first mismatch returns false.
      if (!Intrinsics.areEqual(this.nameResolver, data.nameResolver)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.classProto, data.classProto)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.metadataVersion, data.metadataVersion)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.sourceElement, data.sourceElement)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes with multiplier 31 in the same order that equals uses. No null guard
      // is needed because the constructor rejects nulls.
      return ((this.nameResolver.hashCode() * 31 + this.classProto.hashCode()) * 31 + this.metadataVersion.hashCode()) * 31 + this.sourceElement.hashCode();
   }

   @Override
   public final String toString() {
      return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
   }
}
