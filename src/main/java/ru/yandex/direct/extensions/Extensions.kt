/*
 * Array helper that swaps each NaN for zero and keeps every other value.
 */
package ru.yandex.direct.extensions

fun FloatArray.replaceNansWithZeros(): FloatArray =
        map { if (it.isNaN()) .0f else it }.toFloatArray()
