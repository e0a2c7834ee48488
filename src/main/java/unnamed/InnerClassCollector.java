/*
 * Walks the classifier descriptors of a member scope and adds to a set each class whose type
 * constructor has a parameter matching the target per DescriptorUtils.isSameClass, optionally
 * descending into inner-class scopes. The LinkedHashSet drops duplicates and keeps the order in
 * which classes are found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class InnerClassCollector extends DivResolverBase {
    public static final void collectDescriptors(TargetDescriptor target, LinkedHashSet collection, MemberScope innerClasses, boolean includeNested) {
        for (DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>) PackageProviderDefaults.INSTANCE.getDescriptors(innerClasses, DescriptorFilter.CLASSIFIERS, 2)) {
            if (descriptor instanceof ClassDescriptor2) {
                ClassDescriptor2 classDescriptor2 = (ClassDescriptor2) descriptor;
                // When shouldCollect holds, the descriptor is swapped for whatever the scope
                // returns for its name: a class as is, an alias through resolve, anything else
                // null, which skips it.
                if (classDescriptor2.shouldCollect()) {
                    PropertyName name = classDescriptor2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
                    TypeVariableBase classifier = innerClasses.getContributedClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor2) {
                        classDescriptor2 = (ClassDescriptor2) classifier;
                    } else if (classifier instanceof AliasDescriptor) {
                        classDescriptor2 = ((AliasDescriptor) classifier).resolve();
                    } else {
                        classDescriptor2 = null;
                    }
                }
                if (classDescriptor2 == null) {
                    continue;
                }
                int initFlag = DescriptorUtils.INIT_FLAG;
                // Starts true and turns false only when the parameters run out without a match; a
                // match breaks out with it still true, and a class with no parameters gets false.
                boolean hasSameClass = true;
                Iterator<TypeEntry> it = classDescriptor2.getTypeConstructor().getParameters().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hasSameClass = false;
                        break;
                    }
                    TypeEntry type = it.next();
                    if (DescriptorUtils.isSameClass(type, target)) {
                        break;
                    }
                }
                if (hasSameClass) {
                    collection.add(classDescriptor2);
                }
                // Recursion goes into every kept class's inner scope, added or not, so matches
                // nested under non-matching classes are still found.
                if (includeNested) {
                    MemberScope unsubstitutedInnerClassesScope = classDescriptor2.getUnsubstitutedInnerClassesScope();
                    Intrinsics.checkNotNullExpressionValue(unsubstitutedInnerClassesScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
                    collectDescriptors(target, collection, unsubstitutedInnerClassesScope, includeNested);
                }
            }
        }
    }
}
