/*
 * Drives an AtmMapView. When the view attaches, back-button clicks are wired to navigate back and
 * the terminal code is pushed to the view. When it detaches, the view's height is reset to wrap
 * content. The @State fields are saved and restored across recreation, so setArguments must set
 * the terminal code before the first attach.
 */
package ru.yandex.direct.newui.payment.atm;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import ru.yandex.direct.domain.atmmap.Position;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class AtmMapPresenter extends BasePresenter<AtmMapView> {
    @State
    boolean isFirstLoad = true;

    @Nullable
    @State
    Position positionLeftTop;
    @Nullable
    @State
    Position positionRightBottom;
    /**
     * Zero is treated as "not set" and rejected in onViewAttached.
     */
    @State
    long terminalCode;

    public AtmMapPresenter(
            @NonNull PassportInteractor passportInteractor,
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler
    ) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
    }

    @Override
    public void onViewAttached(@NonNull AtmMapView view) {
        super.onViewAttached(view);

        Observable<Object> backButtonClicks = view.getBackButtonClicks();
        // Some views may supply no click stream; then back navigation is simply not subscribed.
        if (backButtonClicks != null) {
            // The subscription is observed on the main-thread scheduler because view.back touches
            // the UI. addDisposable keeps it so the base presenter can dispose it.
            addDisposable(backButtonClicks
                    .observeOn(getMainThreadScheduler())
                    .subscribe(click -> view.back())
            );
        }

        // The check runs after the back subscription is added. For example, a fragment built
        // without the argument reads 0 from getLong, so it throws here on every attach.
        if (terminalCode == 0) {
            throw new IllegalArgumentException("terminalCode must be not zero");
        }
        view.showTerminalCode(terminalCode);
    }

    @Override
    public void onViewDetached(@NonNull AtmMapView view) {
        // The height is reset before the base class detaches the view, so the next attach starts
        // from wrap-content height.
        view.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onViewDetached(view);
    }

    public void setArguments(long terminalCode) {
        this.terminalCode = terminalCode;
    }

}
