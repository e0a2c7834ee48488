package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.profile.ProfileView;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.repository.push.PushSubscriptionRepository;
import ru.yandex.direct.repository.statistics.RxReportParser;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.singletones.ContentUtils;

/**
 * Implements several single-method callback interfaces in one class. Each callback casts target to
 * the type it expects and forwards to one fixed call, and kind picks the call for the callbacks
 * that have more than one. The caller must pair kind with a target of the matching type, or the
 * cast throws ClassCastException.
 */
public final class DispatchAdapter implements io.reactivex.functions.Action, Function, VariableMap, com.yandex.div.internal.widget.tabs.f.b, Observer3, Consumer2, ThrowingBiConsumer, Converter {
    /**
     * Selects the branch inside convert, accept(Object) and run; the two-argument accept, apply
     * and get ignore it.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The two-argument accept always forwards both lists to the statistics interactor,
        // whatever kind is.
        StatisticsInteractor.storeAndCollectRows((StatisticsInteractor) this.target, (List) obj, (List) obj2);
    }

    @Override
    public final Object convert(Object obj) {
        // Kind 14 parses a report row from a string array; any other kind maps an entity state to
        // a title using Resources.
        switch (this.kind) {
            case 14:
                return RxReportParser.parseRowFrom((RxReportParser) this.target, (String[]) obj);
            default:
                return ContentUtils.stateTitle((Resources) this.target, (DirectEntityState) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The target is the Room database itself and the argument its underlying SQLite database.
        return RoomDatabase.a((RoomDatabase) this.target, (SupportSQLiteDatabase) obj);
    }

    @Override
    public final Object get(String str) {
        // Looks up a variable by name in the controller held as target and returns its current
        // value, or null when no variable of that name exists.
        VariableController variableController = (VariableController) this.target;
        Intrinsics.checkNotNullParameter(variableController, "$variableController");
        Intrinsics.checkNotNullParameter(str, "variableName");
        Variable attributeName = variableController.getAttributeName(str);
        if (attributeName == null) {
            return null;
        }
        return attributeName.getValue();
    }

    @Override
    public final void accept(Object obj) {
        // Kind 3 refreshes suggestions on the login fragment and ignores the argument; any other
        // kind posts the received bitmap to the view model's avatarBitmap.
        switch (this.kind) {
            case 3: {
                BaseDomikFragment baseDomikFragment = (BaseLoginFragment) this.target;
                int i = BaseLoginFragment.ANY_INDEX;
                Intrinsics.checkNotNullParameter(baseDomikFragment, "this$0");
                baseDomikFragment.updateSuggestions();
                return;
            }
            default: {
                SuspiciousEnterViewModel suspiciousEnterViewModel = (SuspiciousEnterViewModel) this.target;
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(suspiciousEnterViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                suspiciousEnterViewModel.avatarBitmap.postValue(bitmap);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Kinds 5, 6 and 8 to 12 each pick one presenter, repository or view action; every other
        // kind, including 7 and 13, falls to the default and starts the pin code check on a splash
        // presenter.
        switch (this.kind) {
            case 5:
                PaymentInteractor.notifyCampaignByYmOrOverdraftPaid((PaymentInteractor) this.target);
                return;
            case 6:
                ((PushSubscriptionRepository) this.target).deleteSubscription();
                return;
            case 8:
                BidModifierTypeListPresenter.reloadBidModifiersAfterAction((BidModifierTypeListPresenter) this.target);
                return;
            case 9:
                GroupPresenter.beginLoad((GroupPresenter) this.target);
                return;
            case 10:
                PhrasePresenter.callOnSuccessCreateEvent((PhrasePresenter) this.target);
                return;
            case 11:
                ((ProfileView) this.target).navigateToSplashActivity();
                return;
            case 12:
                PinCodeSettingsPresenter.onSwitchDisabledDetached((PinCodeSettingsPresenter) this.target);
                return;
            default:
                SplashPresenter.startPinCodeCheck((SplashPresenter) this.target);
                return;
        }
    }
}
