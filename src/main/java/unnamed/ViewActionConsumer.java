package unnamed;

import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountView;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartView;
import ru.yandex.direct.util.Optional;

/**
 * kind decides the expected types. Kind 0 needs a presenter, an Optional and a PaymentAmountView;
 * any other kind needs a List, a Currency and a StatisticsChartView. A mismatch only fails, with
 * ClassCastException, when accept runs.
 */
public final class ViewActionConsumer implements Acceptor {
    public final int kind;
    public final Object target;
    public final Object data;

    public ViewActionConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CardPaymentAmountPresenter.showCardPaymentWay((CardPaymentAmountPresenter) this.target, (Optional) this.data, (PaymentAmountView) obj);
                return;
            default:
                StatisticsChartPresenter.showMetricsTitlesOnView((List) this.target, (Currency) this.data, (StatisticsChartView) obj);
                return;
        }
    }
}
