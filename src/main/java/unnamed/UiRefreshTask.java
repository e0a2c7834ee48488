package unnamed;

import ru.yandex.direct.ui.view.PriceAmountFieldView;

/**
 * Deferred refresh of a price field after it is inflated: drops the focus flag and redraws.
 */
public final class UiRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PriceAmountFieldView.callResetFocusAndRefreshUi((PriceAmountFieldView) target);
    }
}
