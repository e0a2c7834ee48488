/*
 * One object serves two unrelated callbacks through two untyped fields. As a switch listener it
 * forwards the checked state to a bid-modifier view holder, and as a paginated request it fetches
 * one page of keyword bids. What holder and bidModifier hold depends on which role the instance
 * was built for, so each instance must be used only through the interface that matches its
 * objects.
 */
package unnamed;

import retrofit2.Response;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.newui.bidmodifiers.BidModifierAdapter;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.ui.view.SwitchTextView;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.KeywordBidsGetParams;

public final class BidModifierCheckListener implements SwitchTextView.OnCheckedChangeListener, DirectApiRemoteRepository.PaginatedRequest{

    public final Object holder;
    public final Object bidModifier;

    public BidModifierCheckListener(Object holder, Object bidModifier) {
        this.holder = holder;
        this.bidModifier = bidModifier;
    }

    @Override
    public void onCheckedChange(boolean b) {
        // These casts throw ClassCastException if the instance was built with the
        // request-parameter pair instead of a view holder and modifier.
        BidModifierAdapter.BaseBidModifierViewHolder.handleSwitchChange(
                (BidModifierAdapter.BaseBidModifierViewHolder)holder, (BidModifier)bidModifier, b);
    }

    @Override
    public Response request(IDirectApi5 api5, long offset, long chunkSize) {
        // Here holder carries the keyword-bid parameters and bidModifier the base get request;
        // offset and chunkSize are passed through to pick the page.
        return PhrasesRemoteRepository.fetchBidsPage(
                (KeywordBidsGetParams) holder, (BaseGet)bidModifier, api5, offset, chunkSize);
    }
}
