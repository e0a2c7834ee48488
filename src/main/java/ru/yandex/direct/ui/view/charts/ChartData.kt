/*
 * Turns a list of numbers into a line-chart series. NaNs become zeros unless every value is NaN.
 * The y-axis bounds are taken from the raw values, and the values are then normalized for
 * plotting. getDataSet and getValueFormatter both read this state, so the axis labels map
 * normalized points back to the stored bounds.
 */
package ru.yandex.direct.ui.view.charts

import android.content.Context
import android.content.res.Resources

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ValueFormatter

import ru.yandex.direct.domain.enums.Currency
import ru.yandex.direct.domain.statistics.Metrics
import ru.yandex.direct.extensions.replaceNansWithZeros
import ru.yandex.direct.util.singletones.NumberUtils

/**
 * Стандартный контейнер данных для линейных графиков
 */
internal class ChartData constructor(
    val metrics: Metrics,
    data: List<Number>
) {

    /**
     * Axis bounds in the original units, widened when all values are equal; both are set in init
     * before normalization.
     */
    val minValue: Float
    val maxValue: Float
    /**
     * Normalized values, one per input point, or two copies of the value when the input has a
     * single point.
     */
    private val normalizedData: FloatArray

    init {
        // данные, состоящие только из NaN, оставляем как есть, иначе NaN заменяются нулями
        var floatData = NumberUtils.toFloatArray(data)
        // Only an all-NaN series keeps its NaNs; for example [1, NaN, 3] becomes [1, 0, 3] while
        // [NaN, NaN] stays unchanged.
        if (!floatData.all { it.isNaN() }) {
            floatData = floatData.replaceNansWithZeros()
        }

        // Bounds are computed before normalize runs, so they stay in the original scale that the
        // value formatter needs.
        val (minChartValue, maxChartValue) = floatData.getMinMaxChartValues()
        minValue = minChartValue
        maxValue = maxChartValue

        // to remap value to 0-1 interval
        NumberUtils.normalize(floatData)
        // A single value is duplicated so the data set gets two entries, at x 0 and x 1, instead
        // of one.
        normalizedData = if (floatData.size == 1) floatArrayOf(floatData[0], floatData[0]) else floatData
    }

    /**
     * Константые минимально и максимально значения для оси Y для графика
     */
    private fun FloatArray.getMinMaxChartValues(): Pair<Float, Float> {
        // find min and max according graph
        val filteredData = filterNot { it.isNaN() }
        // NaNs are dropped first, so they can never become the min or the max.
        val max = filteredData.maxOrNull() ?: Float.NEGATIVE_INFINITY
        val min = filteredData.minOrNull() ?: Float.NEGATIVE_INFINITY

        // When all values are equal the range is widened around them: 0 gives -3..3, and 5 gives
        // an offset of 0.5 and a range of 4.5..5.5.
        return if (max != min) {
            Pair(min, max)
        } else {
            val offset = if (max == 0f) zeroLineChartOffset else plainLineChartOffset * max

            Pair(min - offset, max + offset)
        }
    }

    /**
     * @return data set for the chart with currency [currency]
     */
    fun getDataSet(
        context: Context,
        currency: Currency?
    ): LineDataSet {
        // Entries whose value is NaN are skipped, but each kept entry keeps its array index as x,
        // so gaps stay in place; [0.2, NaN, 1] gives entries at x 0 and x 2.
        return LineDataSet(
            normalizedData.indices.filter { !normalizedData[it].isNaN() }
                .map { index ->
                    Entry(
                        normalizedData[index],
                        index
                    )
                },
            emptyLabel
        ).apply {
            // The popup formatter receives this ChartData itself, so it can read the metrics and
            // the stored bounds.
            valueFormatter = ValueFormatters.getFormatterForPopup(
                context,
                currency,
                this@ChartData
            )
        }
    }

    /**
     * @return ValueFormatter instance for specified Metrics
     */
    fun getValueFormatter(resources: Resources): ValueFormatter = ValueFormatters.getForNormalizedData(
        resources,
        metrics,
        minValue,
        maxValue
    )


    companion object {
        private const val zeroLineChartOffset = 3f
        private const val plainLineChartOffset = 0.1f

        private const val emptyLabel = ""
    }
}
