/*
 * One object that serves several callback interfaces, with the kind given at construction choosing
 * what each method does. Each method has its own switch on kind, so one value selects unrelated
 * branches: kind 0 is the non-empty string check in isValid(Object) and the action dialog in
 * accept. The validators check list size, string length, a 0 to 1 range or non-negative longs.
 * accept and convert forward to presenter and interactor helpers, and onSuccess only logs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.regex.Pattern;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.atm.AtmInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListView;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.web.api5.dictionary.CurrencyItem;

public final class MultiRoleDispatcher implements Acceptor, ListPredicate, Predicate2, OnSuccessListener, Converter {
    /**
     * Fixed at construction; a kind that has no case in a method falls to that method's default
     * branch.
     */
    public final int kind;

    @Override
    public boolean isValid(List it) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 15:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 17:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 18:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 19:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 22:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 23:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
        }
    }

    @Override
    public boolean isValid(Object it) {

        switch (this.kind) {
            case 0:
                String it2 = (String) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.length() >= 1;
            case 1:
                double d = ((Double) it).doubleValue();
                double value = d;
                // Both ends are included: 0.0 and 1.0 pass, 1.01 and -0.1 fail; NaN fails both
                // comparisons.
                return value >= 0.0d && value <= 1.0d;
            case 5:
                String it3 = (String) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.length() >= 1;
            case 7:
                String it4 = (String) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.length() >= 1;
            case 8:
                long j = ((Long) it).longValue();
                long it5 = j;
                return it5 >= 0L;
            case 13:
                long j2 = ((Long) it).longValue();
                long it6 = j2;
                return it6 >= 0L;
            case 16:
                long j3 = ((Long) it).longValue();
                long it7 = j3;
                return it7 >= 0L;
            case 20:
                long j4 = ((Long) it).longValue();
                long it8 = j4;
                return it8 >= 0L;
            case 21:
                String it9 = (String) it;
                Intrinsics.checkNotNullParameter(it9, "it");
                return it9.length() >= 1;
            default:
                long j5 = ((Long) it).longValue();
                long it10 = j5;
                return it10 >= 0L;
        }
    }

    @Override
    public void onSuccess(Object result) {
        Pattern phonePattern = SmsRetrieverStarter.PHONE_NUMBER_PATTERN;
        PassportLogger.info("Success starting sms retriever");
    }

    public MultiRoleDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AudienceTargetsListPresenter.showActionDialog((AudienceTargetsListView) obj);
                return;
            default:
                PinCodeSettingsPresenter.showLoadingOnPasswordSave((PinCodeSettingsFragment) obj);
                return;
        }
    }

    @Override
    public Object convert(Object obj) {

        switch (this.kind) {
            case 27:
                List<String> list = (List) obj;
                return AtmInteractor.firstDepositPoint(list);
            case 28:
                List<Integer> list2 = (List) obj;
                return RegionsInteractor.firstRegion(list2);
            default:
                CurrencyItem currencyItem = (CurrencyItem) obj;
                return Currency.fromApi5(currencyItem);
        }
    }
}
