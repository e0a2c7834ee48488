/*
 * Times block as metric; end runs even if it throws.
 */
package ru.yandex.direct.perf

inline fun <T> PerfRecorder.measure(metric: PerfMetric, block: () -> T): T {
    begin(metric)
    try {
        return block()
    } finally {
        end(metric)
    }
}
