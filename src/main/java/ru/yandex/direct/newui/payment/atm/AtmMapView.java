/*
 * Payment view contract with one extra call that displays a terminal code.
 */
package ru.yandex.direct.newui.payment.atm;

import ru.yandex.direct.newui.payment.BasePaymentView;

public interface AtmMapView extends BasePaymentView {

    void showTerminalCode(long terminalCode);

}
