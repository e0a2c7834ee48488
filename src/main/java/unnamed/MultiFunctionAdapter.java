/*
 * One class that implements six functional interfaces, where the kind fixed at construction picks
 * the behaviour inside each method. The list and value predicates check for non-emptiness or a
 * range, accept forwards a view to a presenter action, get creates a not-found exception, test
 * checks an event or an interceptor, and convert maps an event to a key whatever the kind. Each
 * instance must be used only through the interface its kind belongs to, because the default
 * branches of accept, test and isValid cast obj to a fixed type, and a mismatched call throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import okhttp3.Interceptor;

import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.domain.exception.NoSuchBannerException;
import ru.yandex.direct.domain.exception.NoSuchCampaignException;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListView;
import ru.yandex.direct.remoteconfig.RemoteConfigModule;
import ru.yandex.direct.repository.events.EventsLocalRepository;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;

public final class MultiFunctionAdapter implements Acceptor, ListPredicate, Predicate2, Supplier, Predicate, Converter {
    /**
     * Selector shared by all six methods; different methods use different kinds, for example 25 in
     * get and 27 in test.
     */
    public final int kind;

    @Override
    public boolean isNonEmptyList(List list) {
        // Every case returns true only for a list with at least one element, so the kind does not
        // change the outcome; result stays false and only supplies the answer for an empty list.
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 2: {
                FilterSpec spec = SearchFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            case 3: {
                FilterSpec spec = ReportFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            case 7: {
                FilterSpec spec = AdGroupFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            case 8: {
                FilterSpec spec = KeywordFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            case 9: {
                FilterSpec spec = PhraseFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            case 17: {
                FilterSpec spec = ConfigFieldParsers.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
            default: {
                FilterSpec spec = DefaultFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 ? true : result;
            }
        }
    }

    /**
     * String kinds 12, 13, 16, 19 and any unlisted kind require a non-empty string; Long kinds 0,
     * 5, 6, 10, 14 and 18 require zero or more; Double kinds 11 and 21 require a value in the
     * closed range 0 to 1.
     */
    @Override
    public boolean isValid(Object obj) {
        boolean result = false;
        switch (this.kind) {
            case 0: {
                return ((Long) obj).longValue() >= 0 ? true : result;
            }
            case 5: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = AmountFilters.FILTER;
                return longValue >= 0 ? true : result;
            }
            case 6: {
                long longValue = ((Long) obj).longValue();
                Expression2<Double> expression = ShadowTemplate.DEFAULT_ALPHA;
                return longValue >= 0 ? true : result;
            }
            case 10: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = DurationFilters.FILTER;
                return longValue >= 0 ? true : result;
            }
            case 11: {
                // Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 and -0.1 fail, and NaN fails
                // because every comparison with NaN is false.
                double doubleValue = ((Double) obj).doubleValue();
                FilterSpec spec = TabsData.FILTER;
                return doubleValue >= 0.0 && doubleValue <= 1.0 ? true : result;
            }
            case 12: {
                String str = (String) obj;
                FilterSpec spec = TextFilters.FILTER;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1 ? true : result;
            }
            case 13: {
                String str = (String) obj;
                ValueChecker valueChecker = TextFilters.Validators.nonEmptyChecker;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1 ? true : result;
            }
            case 14: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = IndexHolder.FILTER;
                return longValue >= 0 ? true : result;
            }
            case 16: {
                String str = (String) obj;
                FilterSpec spec = ConfigFieldParsers.FILTER;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1 ? true : result;
            }
            case 18: {
                long longValue = ((Long) obj).longValue();
                Expression2<UnitValue> expression = ConfigFieldParsers.ParsersGroup.VALUE_EXPRESSION;
                return longValue >= 0 ? true : result;
            }
            case 19: {
                String str = (String) obj;
                Expression2<Long> expression = qd2.h;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1 ? true : result;
            }
            case 21: {
                double doubleValue = ((Double) obj).doubleValue();
                FilterSpec spec = DefaultFilters.FILTER;
                return doubleValue >= 0.0 && doubleValue <= 1.0 ? true : result;
            }
            // Unlisted kinds, such as 1, 2, 3 or 25, are treated as String here, so passing a Long
            // for them throws ClassCastException.
            default: {
                String str = (String) obj;
                MultiFunctionAdapter adapter = StringFilters.FILTER;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1 ? true : result;
            }
        }
    }

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kind 0 shows the loading state on an AudienceTargetView and any other kind shows the
        // add-event toast on a PhrasesListView, so obj must be the view type for its kind.
        switch (this.kind) {
            case 0: {
                AudienceTargetPresenter.showMakeActionLoading((AudienceTargetView) obj);
                return;
            }
            default: {
                PhrasesListPresenter.showAddEventSuccessToast((PhrasesListView) obj);
                return;
            }
        }
    }

    @Override
    public Object convert(Object obj) {
        // Ignores kind: every instance converts a LightWeightEvent through
        // EventsLocalRepository.negatedTimeKey.
        return EventsLocalRepository.negatedTimeKey((LightWeightEvent) obj);
    }

    @Override
    public Object get() {
        // Creates a new exception on each call, so each thrown instance has its own stack trace.
        // Kind 25 gives NoSuchBannerException and every other kind gives NoSuchCampaignException.
        switch (this.kind) {
            case 25: {
                return new NoSuchBannerException();
            }
            default: {
                return new NoSuchCampaignException();
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 27 tests a LightWeightEvent with isCampaignMissing; any other kind tests an okhttp
        // Interceptor with RemoteConfigModule.isAuthorizationInterceptor.
        switch (this.kind) {
            case 27: {
                return ((LightWeightEvent) obj).isCampaignMissing();
            }
            default: {
                return RemoteConfigModule.isAuthorizationInterceptor((Interceptor) obj);
            }
        }
    }
}
