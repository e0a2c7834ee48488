/*
 * Wraps a reflected Java type variable as a type-parameter element. Name, bounds, annotated
 * element, equality and hashing all come from the wrapped TypeVariable. Annotation lookups use the
 * AnnotationOwner defaults, with this object as the owner. Two references are equal exactly when
 * they wrap equal type variables.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;

public final class TypeVariableReference extends JavaElementBase implements AnnotationOwner, TypeParameterElement {

   public final TypeVariable<?> typeVariable;


   public TypeVariableReference(TypeVariable<?> typeVariable) {
      super();
      // A null type variable is rejected at construction, so every other method can use the field
      // without a check.
      Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
      this.typeVariable = typeVariable;
   }

   @Override
   public final Collection getAnnotations() {
      return (Collection)AnnotationOwner.Defaults.getAnnotations(this);
   }

   @Override
   public final Collection getUpperBounds() {
      // Declared bounds in reflection order. Each one is wrapped in a JavaTypeWrapper and keeps
      // its position.
      Type[] bounds = this.typeVariable.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "typeVariable.bounds");
      ArrayList upperBounds = new ArrayList(bounds.length);

      for(int index = 0; index < bounds.length; ++index) {
         Type bound = bounds[index];
         upperBounds.add(new JavaTypeWrapper(bound));
      }

      // Example: a plain T reports the single bound Object, so the empty collection is returned. T
      // extends Number and Comparable keeps both wrapped bounds.
      JavaTypeWrapper single = (JavaTypeWrapper)CollectionHelpers.singleOrNull(upperBounds);
      Collection result;
      // An Object bound on its own yields no upper bounds.
      if(Intrinsics.areEqual(single != null?single.type:null, Object.class)) {
         result = (Collection)EmptyItems.INSTANCE;
      } else {
         result = upperBounds;
      }

      return result;
   }

   /**
    * Nothing to set up; every member reads from the wrapped variable on demand.
    */
   @Override
   public final void initialize() {}

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(other instanceof TypeVariableReference && Intrinsics.areEqual(this.typeVariable, ((TypeVariableReference)other).typeVariable)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final AnnotationElement findAnnotation(SessionState qualifiedName) {
      return AnnotationOwner.Defaults.findAnnotation(this, qualifiedName);
   }

   @Override
   public final PropertyName getName() {
      return PropertyName.of(this.typeVariable.getName());
   }

   @Override
   public final int hashCode() {
      // Hashes only the wrapped variable, consistent with equals.
      return this.typeVariable.hashCode();
   }

   @Override
   public final AnnotatedElement getAnnotatedElement() {
      TypeVariable<?> variable = this.typeVariable;
      AnnotatedElement element;
      // When the wrapped variable is not an AnnotatedElement, null is returned.
      if(variable instanceof AnnotatedElement) {
         element = (AnnotatedElement)variable;
      } else {
         element = null;
      }

      return element;
   }

   @Override
   public final String toString() {
      // The result is this class's fully qualified name, a colon and a space, then the type
      // variable's own string form.
      StringBuilder builder = new StringBuilder();
      String className = TypeVariableReference.class.getName();
      builder.append(className).append(": ").append(this.typeVariable);
      return builder.toString();
   }
}
