package unnamed;

import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetView;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhraseView;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.web.api5.bids.AuctionBid;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind chooses the behavior of isValid, test and accept; convert and isNotEmpty ignore it.
 */
public final class FunctionSwitch implements Acceptor, Mapper, Predicate2, Predicate, ThrowingPredicate, Converter {
    public final int kind;

    public FunctionSwitch(int i) {
        this.kind = i;
    }

    @Override
    public Object convert(Object obj) {
        return ContentUtils.negativeTrafficVolume((AuctionBid) obj);
    }

    @Override
    public boolean isValid(Object obj) {
        // A value of the wrong type throws ClassCastException, and a null Long or Double throws on
        // unboxing.
        switch (this.kind) {
            case 1:
                return true;
            case 2:
            case 4:
            case 5:
            case 17:
            // Kinds 2, 4, 5, 17 and 21 accept zero; kind 27 requires at least 1.
            case 21: {
                long value = (Long) obj;
                return value >= 0L;
            }
            case 3:
            case 12:
            // A null String throws here, it is not rejected.
            case 15: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 7: {
                double value = (Double) obj;
                // Both bounds count as valid: 0.0 and 1.0 pass.
                return value >= 0.0 && value <= 1.0;
            }
            case 27: {
                long value = (Long) obj;
                return value > 0L;
            }
            default:
                // Every kind not listed, 0 included, expects a Double above zero.
                return ((Double) obj).doubleValue() > 0.0;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ShortBannerPhraseInfo; every other kind expects a List.
                return ((ShortBannerPhraseInfo) obj).isPaused();
            default:
                return StatisticsInteractor.matchesList((List) obj);
        }
    }

    @Override
    public boolean isNotEmpty(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AudienceTargetPresenter.showBidChangedInfo((AudienceTargetView) obj);
                return;
            default:
                PhrasePresenter.callShowPerformActionLoading((PhraseView) obj);
                return;
        }
    }
}
