/*
 * An RxJava Function that passes apply1 and the input to one static helper chosen by kind. With 0,
 * apply1 is a CurrentClientInteractor and the input a ClientLoadResult; with 1, a
 * ShortBannerPhraseInfo and a ShortCampaignInfo.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.repository.statistics.RxReportParser;

/**
 * One function class shared by several call sites; {@code kind} selects which
 * call is made with the captured object.
 */
public final class SwitchFunction implements Function {
    public final Object apply1;
    public final int kind;

    public SwitchFunction(Object apply1, int kind) {
        this.apply1 = apply1;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object apply) {
        switch (kind) {
            case 0: {
                return CurrentClientInteractor.checkAgencyResult((CurrentClientInteractor) this.apply1, (ClientLoadResult) apply);
            }
            case 1: {
                return PhrasesInteractor.toPhraseWithCampaign((ShortBannerPhraseInfo) apply1, (ShortCampaignInfo) apply);
            }
            // Every kind other than 0 or 1, including negative values, lands here. The casts are
            // the only type checks, so a mismatched apply1 or input throws ClassCastException.
            default: {
                return RxReportParser.parseRowsFrom((RxReportParser) apply1, (List) apply);
            }
        }
    }
}
