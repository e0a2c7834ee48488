/*
 * Lookup contract for class descriptors: by key, by session state, and an access check for each
 * property.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {
   ClassDescriptor2 findByKey(ClassKey classKey);

   Collection<ClassDescriptor2> listBy(SessionState sessionState);

   boolean canAccess(SessionState sessionState, PropertyName propName);
}
