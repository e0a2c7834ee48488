// Stand-in for the payment SDK's holder of its screens' components (the payment SDK is not served): the
// host activity or fragment hands its screens their components by type. (unnamed/ComponentHolder.kt is
// another class, a sign-in request.)
package com.yandex.payment.sdk.ui

interface ComponentHolder {
    fun components(): Components

    class Components(private val byType: Map<Class<*>, Any>) {
        fun <T> get(type: Class<T>): T = type.cast(byType[type])
            ?: throw IllegalStateException("No component " + type.name)
    }
}
