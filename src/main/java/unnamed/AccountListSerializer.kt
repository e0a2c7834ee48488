/*
 * Gathers unrelated helpers that share no state: a Bundle codec for a Parcelable account list, a
 * validating JSON configuration builder, string and error-message utilities, compare-and-set
 * request counters for reactive streams, a blocking subscribe loop, erasure lookup for type
 * descriptors, and set constructors. Each counter helper works only on the AtomicLong it is called
 * on.
 */
package unnamed

import io.reactivex.functions.Consumer

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.plugins.RxJavaPlugins

import android.os.Bundle
import android.os.ParcelFormatException
import android.os.Parcelable
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong

object AccountListSerializer : Node, BundleCodec<List<Parcelable>> {
    override val key: String
        get() = "passport-account-list"

    /**
     * The list is copied because putParcelableArrayList accepts only an ArrayList, so later
     * changes to value do not reach the bundle.
     */
    override fun save(value: List<Parcelable>, bundle: Bundle) {
        bundle.putParcelableArrayList("passport-account-list", ArrayList(value))
    }

    /**
     * The arguments reach VariableCombiner.combine in reverse order, second before first.
     */
    override fun combineVariables(variable1: TypedValue2, variable2: TypedValue2): TypedValue2? {
        return VariableCombiner().combine(variable2, variable1)
    }

    override fun restore(bundle: Bundle): List<Parcelable> {
        // The class loader must be set before reading so the Parcelable classes inside resolve; a
        // missing entry throws ParcelFormatException instead of returning null.
        bundle.classLoader = ForegroundUtils.getModuleClassLoader()
        return bundle.getParcelableArrayList("passport-account-list")
            ?: throw ParcelFormatException("Invalid parcelable PassportAccountImpl in the bundle")
    }
}

/**
 * Runs builderAction on a fresh y54 seeded from n54.d, then validates: when i is set, j must still
 * be "type", and g may differ from four spaces only when f is true and g holds just spaces, tabs,
 * carriage returns and newlines. For example g = "\t" passes with f true but throws with f false.
 */
fun buildJson(builderAction: y54.() -> Unit): d74 {
    val from = n54.d
    val initializer = y54(from)
    builderAction(initializer)
    if (initializer.i && initializer.j != "type") {
        throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString())
    }
    when (initializer.f) {
        true -> {
            if (initializer.g != "    ") {
                val whitespaceOnly = initializer.g.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }

                if (!whitespaceOnly) {
                    throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${initializer.g}".toString())
                }
            }
        }
        false -> {
            if (initializer.g != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used".toString())
            }
        }
    }
    val configuration = b64(
        initializer.a, initializer.c, initializer.d, initializer.e, initializer.f, initializer.b,
        initializer.g, initializer.h, initializer.i, initializer.j, initializer.k, initializer.l
    )
    return d74(configuration, initializer.m)
}

/**
 * Returns only a filler of exactly i characters cycled from s, not s plus padding: i = 5 and s =
 * "ab" read indexes 0,1,0,1,0 and give "ababa". An empty s is reported through context and, like i
 * <= 0, yields "".
 */
fun padStart(i: Int, s: String, context: EvaluationContext): String {
    val string: String = if (s.isEmpty() || i <= 0) {
        if (s.isEmpty()) {
            context.invoke("String for padding is empty.")
        }
        ""
    } else {
        StringBuilder(i).apply {
            for (index in 0 until i) {
                append(s[index % s.length])
            }
        }.toString()
    }
    return string
}

/**
 * Puts the message of e1 and of each cause on its own line; a null message shows as the text null.
 */
internal fun joinMessages(e1: Throwable): String = buildString {
    append(e1.message)
    var cause = e1.cause
    while (cause != null) {
        append('\n')
        append(cause.message)
        cause = cause.cause
    }
}

/**
 * Any subtype without a case throws InvalidValueException.
 */
internal fun getResultUid(variable: DivVariable): String {
    val name: String = when (variable) {
        is DivVariable.BooleanVar -> {
            variable.value.name
        }

        is DivVariable.IntegerVar -> {
            variable.value.name
        }

        is DivVariable.NumberVar -> {
            variable.value.name
        }

        is DivVariable.StringVar -> {
            variable.value.name
        }

        is DivVariable.ColorVar -> {
            variable.value.name
        }

        is DivVariable.UrlVar -> {
            variable.value.name
        }

        is DivVariable.DictVar -> {
            variable.value.name
        }

        is DivVariable.ArrayVar -> {
            variable.value.name
        }

        else -> {
            throw InvalidValueException()
        }
    }
    return name
}

/**
 * Adds l in a compare-and-set loop, retrying if another thread changed the value, and returns the
 * value seen before adding. Long.MAX_VALUE is sticky, and an overflowing sum such as MAX_VALUE - 1
 * plus 5 is stored as MAX_VALUE.
 */
internal fun AtomicLong.addRequestCap(l: Long): Long {
    var r: Long
    do {
        r = get()
        if (r == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
        var u: Long = r + l
        if (u < 0) {
            u = Long.MAX_VALUE
        }
    } while (!compareAndSet(r, u))
    return r
}

/**
 * d11 is built only when both sides are non-empty.
 */
internal fun mergeNonEmpty(
    first: pg,
    second: pg
): pg {
    return when {
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> d11(first, second)
    }
}

/**
 * For gd4 the erasure recurses into the chosen upper bound and falls back to Any when there are
 * none; other types throw fe4.
 */
fun lb4.jvmErasure(): fb4<*> {
    return when (this) {
        is fb4<*> -> this
        is gd4 -> {
            val bounds = upperBounds
            // Prefer the first bound whose class kind is neither 2 nor 5, else take the first bound.
            val bound = bounds.firstOrNull { bd ->
                val classDescriptor = (bd as fd4).a.I0().b() as? xs0
                classDescriptor != null && classDescriptor.f() != 2 && classDescriptor.f() != 5
            } ?: bounds.firstOrNull()
            bound?.jvmErasure() ?: Any::class
        }

        else -> throw fe4("Cannot calculate JVM erasure for type: $this")
    }
}

/**
 * Throws fe4 when b() yields null.
 */
fun bd4.jvmErasure(): fb4<*> {
    val type = b()
    return if (type != null) type.jvmErasure() else throw fe4("Cannot calculate JVM erasure for type: $this")
}

internal fun je4.isValueClassType(): Boolean = when (val unwrapped = this.L0()) {
    is nr2 -> true

    is k73 -> unwrapped.P0() is nr2

    else -> false
}

/**
 * Subtracts l in a compare-and-set loop, leaving Long.MAX_VALUE untouched. A negative result, e.g.
 * 3 minus 5 giving -2, goes to RxJavaPlugins.onError and is clamped to 0.
 */
internal fun AtomicLong.produceRequest(l: Long) {
    var r: Long
    var u: Long
    do {
        r = get()
        if (r == Long.MAX_VALUE) {
            return
        }
        u = r - l
        if (u < 0) {
            RxJavaPlugins.onError(IllegalStateException("More produced than requested: $u"))
            u = 0
        }
    } while (!compareAndSet(r, u))
}

/**
 * Every callback is checked before anything subscribes.
 */
fun <T> ObservableSource<T>.subscribeCallbacks(
    onNext: Consumer<in T>?,
    onError: Consumer<in Throwable>?,
    onComplete: qa?
) {
    if (onNext == null) {
        throw NullPointerException("onNext is null")
    }
    if (onError == null) {
        throw NullPointerException("onError is null")
    }
    if (onComplete == null) {
        throw NullPointerException("onComplete is null")
    }
    subscribeBlocking(ef4(onNext, onError, onComplete, lc3.d))
}

/**
 * Blocks the calling thread; the observer receives blocking before subscribe runs. Polling first
 * skips blocking when an item is ready, and an interrupted take disposes and reports the
 * exception. The loop ends when blocking.b() or kf5.b(observer, v) returns true.
 */
fun <T> ObservableSource<T>.subscribeBlocking(observer: Observer<in T>) {
    val queue = LinkedBlockingQueue<Any>()
    val blocking = bd0<T>(queue)
    observer.a(blocking)
    subscribe(blocking)
    while (!blocking.b()) {
        var v = queue.poll()
        if (v == null) {
            try {
                v = queue.take()
            } catch (ex: InterruptedException) {
                blocking.dispose()
                observer.onError(ex)
                return
            }
        }
        if (blocking.b() || this == bd0.b || kf5.b(observer, v)) {
            break
        }
    }
}

internal fun newWrapper(name: String, serializer: ad4<*>): wv3 {
    return wv3(name, xv3(serializer))
}

internal fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * toSet drops duplicates and keeps first-seen order.
 */
internal fun <T> setOf(vararg elements: T): Set<T> =
    if (elements.size > 0) elements.toSet() else emptySet()
