/*
 * Packs a kind code, a target and an argument so one object can serve as a task through run or as
 * an RxJava Consumer through accept. Either method forwards to a static handler picked by kind.
 * The kind means different things in the two methods, so the creator must pair it with target and
 * argument types that suit the method that will be called, because every branch casts them.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Set;

import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.groups.GroupView;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthView;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.newui.profile.ProfileView;
import ru.yandex.direct.newui.profile.items.ProfileAccountItem;
import ru.yandex.direct.repository.clients.Avatar;

public final class ActionRunnable2
        implements Consumer, qa {

    /**
     * Passed to the chosen handler beside the target; its expected type depends on both kind and
     * which method runs.
     */
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Only 0 is tested here, so any other kind, for example 3, calls PushInteractor.handleSet
        // with the target cast to PushInteractor.
        switch (kind) {
            case 0:
                SharedAccountInteractor.handleAccount((SharedAccountInteractor) target, (SharedAccount) argument);
                break;
            default:
                PushInteractor.handleSet((PushInteractor) target, (Set) argument);
                break;
        }
    }

    @Override
    public void accept(Object object) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 2 pick the group, auth and phrase presenters with the emitted item as last
        // argument. Every other value, negatives included, reaches the profile branch, where the
        // target must be the Avatar. A mismatched pairing fails with ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
                GroupPresenter.showGroup((GroupPresenter) target, (BannerGroup) argument, (GroupView) object);
                break;
            case 1:
                YaMoneyAuthPresenter.onAuthResult((YaMoneyAuthPresenter) target, (YaMoneyAuthView) argument, (String) object);
                break;
            case 2:
                PhrasePresenter.onPhraseResult((PhrasePresenter) target, (ShortBannerPhraseInfo) argument, (Boolean) object);
                break;
            default:
                ProfilePresenter.showAvatar((Avatar) target, (ProfileAccountItem) argument, (ProfileView) object);
                break;
        }
    }
}
