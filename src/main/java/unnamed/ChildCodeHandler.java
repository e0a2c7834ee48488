/*
 * Runs the child-code request block through runBlockingCatchingFlat and returns its result value.
 * A success passes through unchanged, while an error is rewrapped by PassportHelpers into a
 * failure result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChildCodeHandler implements RequestHandler {
    public final ChildCodeByParentUseCase useCase;
    public final PassportHelpers passportHelpers;

    public ChildCodeHandler(ChildCodeByParentUseCase childCodeByParentUseCase, PassportHelpers passportHelpers) {
        Intrinsics.checkNotNullParameter(childCodeByParentUseCase, "getChildCodeByUidParentUseCase");
        this.useCase = childCodeByParentUseCase;
        this.passportHelpers = passportHelpers;
    }

    @Override
    public final Object perform(AccountMethod accountMethod) {
        // Any other AccountMethod subtype fails this cast.
        AccountMethod.GetChildCodeByUidParent method = (AccountMethod.GetChildCodeByUidParent) accountMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        Object runBlockingCatchingFlat = BlockingUtilKt.runBlockingCatchingFlat(new ChildCodeBlock(this, method, null));
        Throwable error = ResultUtils.exceptionOrNull(runBlockingCatchingFlat);
        if (error != null) {
            try {
                String localizedMessage;
                // The wrapped exception is thrown and caught at once so that it becomes a failure
                // result; if wrapping itself throws, that throwable becomes the failure instead. A
                // null localized message is replaced by an empty string.
                throw PassportHelpers.wrapException$default(this.passportHelpers, error, null,
                        new ErrorMessage((localizedMessage = error.getLocalizedMessage()) == null ? "" : localizedMessage), null,
                        null, null, 118);
            } catch (Throwable wrapped) {
                runBlockingCatchingFlat = Failures.createFailure(wrapped);
            }
        }
        return runBlockingCatchingFlat;
    }
}
