/*
 * Exposes WebAmEulaSupport.isEulaUrl through the EulaUrlChecker interface and also acts as a
 * Kotlin FunctionAdapter. Equality and hash code come from a function reference to that method,
 * bound to the wrapped object, so two adapters compare by their references and not by identity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class EulaUrlCheckerAdapter implements EulaUrlChecker, FunctionAdapter {
    public final WebAmEulaSupport webAmEulaSupport;

    @Override
    public final boolean isEulaUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "p0");
        return webAmEulaSupport.isEulaUrl(url);
    }

    public EulaUrlCheckerAdapter(WebAmEulaSupport webAmEulaSupport) {
        this.webAmEulaSupport = webAmEulaSupport;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof EulaUrlChecker) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        // A new reference object is built on every call, which is why equals and hashCode compare
        // values and never rely on identity.
        return new FunctionReferenceImpl(1, this.webAmEulaSupport, WebAmEulaSupport.class, "isEulaUrl", "isEulaUrl-XvpcIDg(Ljava/lang/String;)Z", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
