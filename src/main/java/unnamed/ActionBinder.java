/*
 * Adapts one captured pair of objects to several callback interfaces. Each callback casts owner
 * and argument to the types it needs and forwards them to a helper. Which callback is usable
 * depends on what the pair holds. A callback whose casts don't match the stored objects throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import retrofit2.Response;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.newui.bidmodifiers.BidModifierAdapter;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.ui.view.PercentFieldView;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.KeywordsGetParams;

public final class ActionBinder implements Observer3, LoadCallback, Task, PercentFieldView.OnTextValidatedListener, DirectApiRemoteRepository.PaginatedRequest {
    /**
     * Receiver or first operand of whichever callback fires; its type differs per callback.
     */
    public final Object owner;
    public final Object argument;

    /**
     * Caches the loaded bitmap in the owner's cache, keyed by the argument string.
     */
    @Override
    public final void onBitmapLoaded(Object obj) {
        ((BitmapLoaderFactory) this.owner).bitmapCache.put((String) this.argument, (Bitmap) obj);
    }

    public ActionBinder(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        StatisticsSettingsInteractor.invokeSaveLastSelectedMetrics((StatisticsSettingsInteractor) this.owner, (List) this.argument);
    }

    /**
     * The two longs pass through unchanged to the repository's page fetch, along with both stored
     * request objects.
     */
    @Override
    public final Response request(IDirectApi5 iDirectApi5, long j, long j2) {
        return PhrasesRemoteRepository.fetchKeywordsPage((KeywordsGetParams) this.owner, (BaseGet) this.argument, iDirectApi5, j, j2);
    }

    @Override
    public final void onTextValidated(String str) {
        // Hands the validated text to the view holder together with the stored bid modifier.
        BidModifierAdapter.BaseBidModifierViewHolder.showValidationMessageFor((BidModifierAdapter.BaseBidModifierViewHolder) this.owner, (BidModifier) this.argument, str);
    }
}
