/*
 * Handles a drop-token account method by running DropClientTokenCoroutine through
 * BlockingUtilKt.runBlockingCatching and returning its result value, failures included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTokenDroppingHandler implements Performer {
    public final ClientTokenDroppingInteractor interactor;

    public ClientTokenDroppingHandler(ClientTokenDroppingInteractor clientTokenDroppingInteractor) {
        Intrinsics.checkNotNullParameter(clientTokenDroppingInteractor, "clientTokenDroppingInteractor");
        interactor = clientTokenDroppingInteractor;
    }

    @Override
    public final Object perform(AccountMethod accountMethod) {
        // Any other AccountMethod subtype fails this cast with ClassCastException; a null method
        // passes the cast and is then rejected by the not-null check below.
        AccountMethod.DropTokenMethod dropMethod = (AccountMethod.DropTokenMethod) accountMethod;
        Intrinsics.checkNotNullParameter(dropMethod, "method");
        Object result = BlockingUtilKt.runBlockingCatching(new DropClientTokenCoroutine(this, dropMethod, null));
        Throwable error = Result4.exceptionOrNull(result);
        if (error != null) {
            // Turns the failure back into a result value.
            try {
                throw error;
            } catch (Throwable caught) {
                result = CommonUtils2.wrapFailure(caught);
            }
        }
        return result;
    }
}
