/*
 * Wraps the view model's onBankClick(String, int) as a two-argument function. invoke records the
 * chosen bank id on the view model. It then reports a tap event carrying that id under
 * selected_bank, picking the event name from the ordinal of field o: one name for ordinal 1,
 * another for ordinal 2, and no event for any other ordinal. Each reported event takes the next
 * value of the counter held in the static Eventus.STATE, plus a timestamp from its clock.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class BankClickFunction extends FunctionReferenceImpl implements Function2 {
    public BankClickFunction(com.yandex.payment.sdk.ui.payment.sbp.c sbpViewModel) {
        super(2, sbpViewModel, com.yandex.payment.sdk.ui.payment.sbp.c.class, "onBankClick",
                "onBankClick(Ljava/lang/String;I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String bankId = (String) obj;
        ((Number) obj2).intValue();
        // Throws if the bank id is null, before any state on the view model changes.
        Intrinsics.checkNotNullParameter(bankId, "p0");
        com.yandex.payment.sdk.ui.payment.sbp.c viewModel = (com.yandex.payment.sdk.ui.payment.sbp.c) this.receiver;
        viewModel.getClass();
        // Stored before the mode check, so the selection is kept even when no event is reported.
        viewModel.n = bankId;
        int mode = EnumOrdinals.ordinal(viewModel.o);
        EventReporter reporter = viewModel.g;
        Integer one = 1;
        // Mode 1 is the installed bank list, mode 2 the list of other banks
        if (mode != 1) {
            if (mode == 2) {
                LinkedHashMap map = new LinkedHashMap<>();
                EventParams params = ParamsUtils.putAndWrap(bankId, map, "selected_bank", map);
                EventusState state = Eventus.STATE;
                long counter = state.counter;
                // Increments the shared counter before building the event, so the event gets the
                // new value; for example, a counter of 41 gives the event 42.
                state.counter = NumberConversions.toLong(one) + counter;
                reporter.report(EventBuilders.buildEvent(state.clock.now(), state.counter, params, "eventus_id",
                        "sbp_other_bank_list-select_bank-tapped", "sbp_other_bank_list-select_bank-tapped", params));
            }
        } else {
            LinkedHashMap map = new LinkedHashMap<>();
            EventParams params = ParamsUtils.putAndWrap(bankId, map, "selected_bank", map);
            EventusState state = Eventus.STATE;
            long counter = state.counter;
            state.counter = NumberConversions.toLong(one) + counter;
            reporter.report(EventBuilders.buildEvent(state.clock.now(), state.counter, params, "eventus_id",
                    "sbp_installed_bank_list-select_bank-tapped", "sbp_installed_bank_list-select_bank-tapped", params));
        }
        return Unit.INSTANCE;
    }
}
