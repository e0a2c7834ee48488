/*
 * One object that plays several callback roles, with each method casting the stored target to the
 * type that role needs. accept and apply ignore kind, while convert and test branch on it. A
 * wrapper must therefore reach only callers of the role it was built for; otherwise its casts
 * throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;

import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.base.BaseNotificationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.adapter.PhrasePriceAdapter;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceByPhrasesItem;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public final class MultiFunctionWrapper implements com.yandex.div.internal.widget.tabs.b.g, ValueConsumer, ValueFunction, Callbacks.Listener, Converter, ItemMapper, Predicate {
    /**
     * kind picks the branch in convert and test; target is the object that branch works on.
     */
    public MultiFunctionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Expects target to be an AutoLoginActivity and the argument a Bitmap, and puts the bitmap
        // into the activity's avatar view.
        BaseNotificationActivity activity = (AutoLoginActivity) target;
        Bitmap bitmap = (Bitmap) o;
        int ignored = AutoLoginActivity.o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CircleImageView imageAvatar = activity.j;
        // If the avatar view was never set, Intrinsics throws, so the throw after it is never
        // reached.
        if (imageAvatar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAvatar");
            throw null;
        }
        imageAvatar.setImageBitmap(bitmap);
    }

    @Override
    public final List b() {
        List list = (List) target;
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public final Object apply(Object o) {
        ValueHolder holder = (ValueHolder) target;
        Context context = (Context) o;
        return holder.value;
    }

    @Override
    public final Object convert(Object o) {
        // Example: kind 4 maps a ShortBannerInfo to a banner item using a DirectEntityState
        // target. Kind 5 calls CampaignsInteractor.fetchForcedCampaigns with the query. Any other
        // kind treats target as a Map and looks up a region name by Long id.
        switch (kind) {
            case 4: return BannersInteractor.toBannerItem((DirectEntityState) target, (ShortBannerInfo) o);
            case 5: return CampaignsInteractor.fetchForcedCampaigns((CampaignsInteractor) target, (CampaignsQuery) o);
            default: return TextFormatUtils.getRegionNameById((Map) target, (Long) o);
        }
    }

    @Override
    public final boolean test(Object p) {
        // Kind 6 asks the presenter target whether the Long id is the current banner group; every
        // other kind compares a Long target with a PriceByPhrasesItem.
        switch (kind) {
            case 6: return BannersListPresenter.isCurrentBannerGroup((BannersListPresenter) target, (Long) p);
            default: return PhrasePriceAdapter.isSamePhraseItem((Long) target, (PriceByPhrasesItem) p);
        }
    }

    public final int kind;
    public final Object target;
}
