/*
 * Declares what a payment bottom-sheet dialog offers its presenter: sizing, cancel on outside
 * touch, closing, back-press delegation, scrolling of its container, its header view and a loading
 * state.
 */
package ru.yandex.direct.newui.payment;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.base.BaseView;
import ru.yandex.direct.ui.callback.OnBackPressedDelegate;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;

public interface PaymentDialogView extends BaseView {

    void setHeight(int height);

    void setCanceledOnTouchOutside(boolean cancel);

    void close();

    void setOnBackPressedDelegate(@NonNull OnBackPressedDelegate backPressedDelegate);

    void removeOnBackPressedDelegate();

    void setContainerScrollingEnabled(boolean containerScrollingEnabled);

    @NonNull
    BottomSheetHeaderView getHeader();

    void setLoading(boolean show);
}
