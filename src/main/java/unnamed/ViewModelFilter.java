/*
 * A single shared predicate. It yields true when the holder's constructor classifier is a
 * TypeAliasClassifier or a TypeParameter, and false when the classifier is null or of any other
 * kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFilter extends Lambda implements Function1 {
    public static final ViewModelFilter INSTANCE = new ViewModelFilter();

    public ViewModelFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopeHolder, and a null argument fails the not-null check.
        TypeHolder it = (ScopeHolder) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        TypeVariableBase classifier = it.getConstructor().getClassifier();
        return Boolean.valueOf(classifier != null ? classifier instanceof TypeAliasClassifier ? true : classifier instanceof TypeParameter : false);
    }
}
