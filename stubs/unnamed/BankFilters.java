// Stand-in for the payment SDK's bank list filter (the payment SDK is not served): binding a token lists only the banks that
// can bind one.
package unnamed;

import com.yandex.payment.common.sbp.SbpOperation;

public final class BankFilters {
    private BankFilters() {
    }

    public static boolean forOperation(SbpOperation operation) {
        return operation instanceof SbpOperation.BindSbpToken;
    }
}
