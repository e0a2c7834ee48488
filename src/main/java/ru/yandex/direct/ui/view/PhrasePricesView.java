/*
 * Price table for a phrase, with three title views and three multi-line column views.
 * showOnSearchPrices fills one row per traffic volume with bid and price; showOnNetworkPrices
 * fills one row per probability with a network price and hides the first column. Rows are built in
 * a ColumnsTextBuilder, which appends one line per row to each column and then copies the texts
 * into the views. Rows without matching data show a long dash.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.CoverageInfo;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.bids.AuctionBid;

public class PhrasePricesView extends ConstraintLayout {
    /**
     * Traffic volumes that always get a row in the search table, top to bottom.
     */
    @NonNull
    private static final int[] TRAFFIC_TO_SHOW = {100, 75, 15, 5};
    /**
     * Probabilities, in percent, that get a row in the network table.
     */
    @NonNull
    private static final double[] PROBABILITY_TO_SHOW = {100.0, 50.0, 20.0};
    /**
     * Multiplies by 100 and prints no decimals, so 0.5 becomes "50%".
     */
    @NonNull
    private static final NumberFormat PERCENT_FORMAT = new DecimalFormat("###%");
    @BindView(R.id.phrase_prices_title_1)
    TextView firstTitle;
    @BindView(R.id.phrase_prices_title_2)
    TextView secondTitle;
    @BindView(R.id.phrase_prices_title_3)
    TextView thirdTitle;
    @BindView(R.id.phrase_prices_column_1)
    TextView firstColumn;
    @BindView(R.id.phrase_prices_column_2)
    TextView secondColumn;
    @BindView(R.id.phrase_prices_column_3)
    TextView thirdColumn;

    public PhrasePricesView(@NonNull Context context) {
        super(context);
    }

    public PhrasePricesView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public PhrasePricesView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void setOnNetworkTitles() {
        // The first title is cleared for the network table, whose first column is hidden.
        firstTitle.setText(null);
        secondTitle.setText(R.string.price_column_probability);
        thirdTitle.setText(R.string.price_column_network_price);
    }

    private void setOnSearchTitles() {
        firstTitle.setText(R.string.price_column_traffic);
        secondTitle.setText(R.string.price_column_bid);
        thirdTitle.setText(R.string.price_column_search_price);
    }

    /**
     * Fills table with data for network prices
     */
    public void showOnNetworkPrices(
            @NonNull final List<CoverageInfo> coverageInfos,
            @Nullable String currencyName
    ) {
        // Coverage data keyed by probability; a row finds its data only when a probability equals
        // the listed value exactly, since Double keys are compared with equals.
        Map<Double, CoverageInfo> coverageInfoByProbability =
                CollectionUtils.mapBy(coverageInfos, CoverageInfo::getProbability);
        ColumnsTextBuilder textBuilder = new ColumnsTextBuilder(getContext(), currencyName);

        for (double probability : PROBABILITY_TO_SHOW) {
            // For example, with data only for 50.0 the rows read 100%, 50%, 20% with a dash, a
            // price and a dash.
            textBuilder.append(probability, coverageInfoByProbability.get(probability));
        }

        textBuilder.apply(this);

        setOnNetworkTitles();
        //Скрываем первую колонку в сетях
        firstColumn.setVisibility(View.GONE);
        firstTitle.setVisibility(View.GONE);
    }

    /**
     * fills table with data for search prices
     */
    public void showOnSearchPrices(
            @NonNull final List<AuctionBid> auctionBids,
            @Nullable String currencyName
    ) {
        // Bids keyed by traffic volume, so each listed volume can find its bid directly.
        Map<Integer, AuctionBid> auctionBidByTraffic =
                CollectionUtils.mapBy(auctionBids, AuctionBid::getTrafficVolume);

        ColumnsTextBuilder textBuilder = new ColumnsTextBuilder(getContext(), currencyName);
        // The bid with the largest traffic volume; its traffic volume gets its own row, placed
        // first, only when above 100. E.g. volumes 120, 100, 75 give rows 120, 100, 75, 15, 5.
        AuctionBid top3Bid = auctionBids.isEmpty() ? null
                : Collections.max(auctionBids, Utils.comparing(AuctionBid::getTrafficVolume));
        //добавляем крайний показатель трафика, но только если он больше 100
        if (top3Bid != null && top3Bid.getTrafficVolume() > TRAFFIC_TO_SHOW[0]) {
            textBuilder.append(top3Bid.getTrafficVolume(), top3Bid);
        }

        // Listed volumes without a bid still get a row, with dashes for bid and price.
        for (int traffic : TRAFFIC_TO_SHOW) {
            textBuilder.append(traffic, auctionBidByTraffic.get(traffic));
        }

        textBuilder.apply(this);

        setOnSearchTitles();

        // Visibility is reset because a previous network fill may have hidden the first column.
        firstColumn.setVisibility(View.VISIBLE);
        firstTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Accumulates the text of all three columns row by row; a row is one line in each column, so
     * lines stay aligned across columns.
     */
    public static class ColumnsTextBuilder {
        @NonNull
        private final StringBuilder firstColumnText = new StringBuilder();
        @NonNull
        private final StringBuilder secondColumnText = new StringBuilder();
        @NonNull
        private final StringBuilder thirdColumnText = new StringBuilder();
        @NonNull
        private final Context context;
        @Nullable
        private final String currency;

        public ColumnsTextBuilder(@NonNull Context context, @Nullable String currency) {
            this.context = context;
            this.currency = currency;
        }

        private void tryInsertNewLine() {
            // The second column is checked because both append methods write to it, while network
            // rows leave the first column without text; every column gets the newline so line
            // positions stay in step.
            if (!(secondColumnText.length() == 0)) {
                firstColumnText.append("\n");
                secondColumnText.append("\n");
                thirdColumnText.append("\n");
            }
        }

        /**
         * Search row: traffic volume, then bid and price formatted with the currency, or dashes in
         * both when there is no bid.
         */
        public void append(int traffic, @Nullable AuctionBid auctionBid) {
            tryInsertNewLine();
            firstColumnText.append(traffic);
            boolean priceNotAvailable = auctionBid == null;
            if (priceNotAvailable) {
                String longDash = context.getString(R.string.long_dash);
                secondColumnText.append(longDash);
                thirdColumnText.append(longDash);
            } else {
                secondColumnText.append(TextFormatUtils.formatPrice(context, auctionBid.getBid(), currency));
                thirdColumnText.append(TextFormatUtils.formatPrice(context, auctionBid.getPrice(), currency));
            }
        }

        /**
         * Network row: probability as a percent in the second column and the coverage bid in the
         * third; the first column gets no text of its own.
         */
        public void append(double trafficPercent, @Nullable CoverageInfo coverageInfo) {
            tryInsertNewLine();
            secondColumnText.append(PERCENT_FORMAT.format(trafficPercent / 100));
            if (coverageInfo == null) {
                thirdColumnText.append(context.getString(R.string.long_dash));
            } else {
                thirdColumnText.append(TextFormatUtils.formatPrice(context, coverageInfo.getBid(), currency));
            }
        }

        /**
         * The builders are never cleared, so each fill creates a new ColumnsTextBuilder.
         */
        public void apply(@NonNull PhrasePricesView phrasePricesView) {
            phrasePricesView.firstColumn.setText(firstColumnText);
            phrasePricesView.secondColumn.setText(secondColumnText);
            phrasePricesView.thirdColumn.setText(thirdColumnText);
        }

        /**
         * Column texts as accumulated, including the newline separators between rows.
         */
        @VisibleForTesting
        public String getFirstColumnText() {
            return firstColumnText.toString();
        }

        @VisibleForTesting
        public String getSecondColumnText() {
            return secondColumnText.toString();
        }

        @VisibleForTesting
        public String getThirdColumnText() {
            return thirdColumnText.toString();
        }
    }
}
