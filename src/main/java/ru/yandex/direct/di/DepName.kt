/*
 * Holds constant string names used to tell dependencies apart.
 */
package ru.yandex.direct.di

/**
 * Названия зависимостей
 */
object DepName {
    const val network = "network"
    const val main = "main"
    const val io = "io"
    const val computation = "computation"
}
