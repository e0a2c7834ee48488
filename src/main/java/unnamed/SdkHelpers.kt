/*
 * Collects unrelated helpers as static members of the companion, and makes the class itself a
 * bridge that implements ia3, pt0 and el0. The static helpers take plain inputs and return results
 * with no shared state, with one exception: getAppContext caches the Context it finds in
 * appContext, so later calls skip the reflective lookup. The helpers cover numeric rounding and
 * progression math, JSON and Reader reads, element-type switches over gr1, logging, coroutine
 * delay and scope setup, and payment client assembly. Nearly every instance override forwards
 * unchanged to pt0.a, and a few predicates are built by combining those forwards.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.webkit.WebSettings
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import java.io.Closeable
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.net.URL
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.json.JSONException
import org.json.JSONObject

/**
 * Instances keep no fields, so the shared INSTANCE and any newly built object behave the same.
 */
class SdkHelpers() : ia3, pt0, el0 {

    /**
     * The WebSettings argument is ignored, and this constructor gives the same empty object as the
     * primary one.
     */
    constructor(settings: WebSettings) : this()

    companion object {
        // Holds the cached Context that getAppContext reads first and fills in. Code can also
        // assign it directly to skip the reflection fallback.
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null

        @JvmField
        val INSTANCE = SdkHelpers()

        @JvmStatic
        fun getExtensionOrNull(c: vc3.c, extension: vc3.e): Any? {
            // Checking g before calling f makes an absent extension return null rather than
            // reaching f.
            return if (c.g(extension)) {
                c.f(extension)
            } else null
        }

        @JvmStatic
        fun getRepeatedFieldElement(c: vc3.c, e: vc3.e, i: Int): Any? {
            // Only a repeated field is accepted; anything else throws IllegalArgumentException. An
            // absent field counts as size 0, so any index at or past the size returns null. A
            // negative index passes the size check and fails in the list get with
            // IndexOutOfBoundsException. The element found is passed through e.a before it is
            // returned.
            c.k(e)
            val a1 = c.a
            val d1 = e.d
            if (!d1.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val o2 = a1.e(d1)
            return if (i >= if (o2 == null) 0 else (o2 as List<*>).size) null else {
                c.k(e)
                if (!d1.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val o4 = a1.e(d1)
                    ?: throw IndexOutOfBoundsException()
                e.a((o4 as List<*>)[i])
            }
        }

        @JvmStatic
        fun <T : Any> wrapAsLazy(ad: ad4<T>): ad4<*> {
            // Wraps in kg5 only when descriptor.b() is false, so a descriptor that already reports
            // b() is returned as it is.
            return if (!ad.descriptor.b()) kg5(
                ad
            ) else ad
        }

        @JvmStatic
        fun lastProgressionElement(first: Int, last: Int, step: Int): Int {
            var result = last
            if (step > 0) {
                if (first < last) {
                    val lastMod = last % step
                    val lastRem = if (lastMod < 0) lastMod + step else lastMod
                    val firstMod = first % step
                    val diff = (lastRem - (if (firstMod < 0) firstMod + step else firstMod)) % step
                    result -= if (diff < 0) diff + step else diff
                }
            } else {
                // Here step is not positive, so this throws only when it is exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (first > last) {
                    val negStep = -step
                    val firstMod = first % negStep
                    val firstRem = if (firstMod < 0) firstMod + negStep else firstMod
                    val lastMod = last % negStep
                    val diff = (firstRem - (if (lastMod < 0) lastMod + negStep else lastMod)) % negStep
                    result += if (diff < 0) diff + negStep else diff
                }
            }
            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optNonEmptyString(key: String, obj: JSONObject): String? {
            // A missing key, a JSON null and an empty string all give null. getString turns
            // non-string values into text, so a number stored under the key comes back as its
            // digits.
            val has = obj.has(key)
            return if (has) {
                if (obj.isNull(key)) {
                    return null
                }
                val string = obj.getString(key)
                if (string != null && string.isNotEmpty()) string else null
            } else {
                null
            }
        }

        @JvmStatic
        fun getElementTypeName(gr: gr1): String {
            // Maps each gr1 subtype to its lower-case type name. A subtype not listed here throws
            // e01.
            return when (gr) {
                is gr1.p -> "text"
                is gr1.g -> "image"
                is gr1.e -> "gif"
                is gr1.l -> "separator"
                is gr1.h -> "indicator"
                is gr1.m -> "slider"
                is gr1.i -> "input"
                is gr1.q -> "video"
                is gr1.b -> "container"
                is gr1.f -> "grid"
                is gr1.n -> "state"
                is gr1.d -> "gallery"
                is gr1.j -> "pager"
                is gr1.o -> "tabs"
                is gr1.c -> "custom"
                is gr1.k -> "select"
                else -> {
                    throw e01()
                }
            }
        }

        @JvmStatic
        fun isContainerElement(gr: gr1): Boolean {
            // Splits the gr1 subtypes into leaves (false) and holders of other elements (true),
            // which includes n. isStructurallyEmpty recurses only into b and f, so keep both
            // switches in step when a subtype is added.
            return when (gr) {
                is gr1.p,
                is gr1.g,
                is gr1.e,
                is gr1.l,
                is gr1.h,
                is gr1.m,
                is gr1.i,
                is gr1.c,
                is gr1.k,
                is gr1.q -> false
                is gr1.b,
                is gr1.f,
                is gr1.d,
                is gr1.j,
                is gr1.o,
                is gr1.n -> true
                else -> {
                    throw e01()
                }
            }
        }

        @JvmStatic
        fun logVerbose(s: String) {
            // Priority 2 is Log.VERBOSE and 5 is Log.WARN, so each message is emitted only when
            // the tag is enabled at that level.
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        fun logWarning(s: String) {
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", s)
            }
        }

        // Bit 4 of flags turns on decapitalizing the rest of the name; bit 8 drops s1.
        @JvmStatic
        fun toPropertyName(
            k1: k85,
            prefix: String,
            s1: String?,
            flags: Int
        ): k85? {
            // When both bits are set, bit 8 wins over s1, and the bit-4 path runs with no
            // replacement prefix.
            val capitalize = flags and 4 != 0
            val addPrefix = if (flags and 8 != 0) null else s1
            if (k1.b) return null

            val s2 = k1.c()
            // A name that is just the prefix, or that lacks it, is rejected. So is k1 when its b
            // flag is set.
            if (!s2.startsWith(prefix) || s2.length == prefix.length) return null
            val charAt = s2[prefix.length]
            // next char is lower-case -> not a valid property name accessor, like getfoo()
            if (charAt in 'a'..'z') {
                return null
            }
            // Swaps the prefix for s1 without changing case. For example, prefix "get" with s1
            // "set" turns "getFoo" into "setFoo".
            if (addPrefix != null) {
                return k85.e(addPrefix + s2.removePrefix(prefix))
            }
            if (!capitalize) {
                return k1
            }
            var s3 = s2.removePrefix(prefix)
            if (s3.isNotEmpty() && q53.C(
                    s3,
                    0
                )
            ) {
                // When only the first char passes q53.C, that single A–Z letter is lower-cased.
                // For example, "Name" becomes "name".
                if (s3.length == 1 || !q53.C(s3, 1)) {
                    if (s3.isNotEmpty()) {
                        val charAt1 = s3[0]
                        if (charAt1 in 'A'..'Z') {
                            val lower = charAt1.lowercaseChar()
                            val s4 = s3.substring(1)
                            s3 = lower + s4
                        }
                    }
                } else {
                    // lower-case the leading upper-case run, leaving its last letter for the next word
                    val firstNotUpper =
                        sx3(0, s3.length - 1).firstOrNull { !q53.C(s3, it) }
                    s3 = if (firstNotUpper != null) {
                        // The split sits one position before the first char that fails q53.C. That
                        // char stays as is, and only the part before it is passed through q53.M.
                        val idx = firstNotUpper - 1
                        q53.M(
                            s3.substring(0, idx)
                        ) + s3.substring(idx)
                    } else {
                        q53.M(s3)
                    }
                }
            }
            // Even after renaming, the result is returned only if k85.g accepts it; otherwise the
            // accessor is skipped.
            if (k85.g(s3)) {
                return k85.e(s3)
            }

            return null // non-standard, invalid, skip.
        }

        @JvmStatic
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val cs = CharArray(DEFAULT_BUFFER_SIZE)
            var read = reader.read(cs)
            while (read >= 0) {
                writer.write(cs, 0, read)
                read = reader.read(cs)
            }
            return writer.toString()
        }

        @JvmStatic
        fun fillWithNulls(from: Int, to: Int, os: Array<Any?>) {
            var i = from
            while (i < to) {
                os[i] = null
                i++
            }
        }

        @JvmStatic
        fun roundToIntSafe(d: Double): Int {
            if (d.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return when {
                d > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
                d < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
                else -> d.roundToInt()
            }
        }

        @JvmStatic
        fun createCoroutineScope(e: e61): y41 {
            // The element under s44.b.a is read from e's context and wrapped in es7. That wrapper
            // is then added with plus, which replaces any element with the same key, before ah1.b
            // builds the scope.
            val coroutineContext = e.coroutineContext
            val s = e.coroutineContext.get(s44.b.a)
            return ah1.b(coroutineContext.plus(es7(s)))
        }

        @JvmStatic
        fun insertSpacers(str: String, spacers: List<Int>): String {
            // i1 counts the spacers already inserted, so each later position is shifted by that
            // count. With spacers [4, 8], the second one is looked for at index 9. A position at
            // or past the current length is skipped and does not advance the count.
            var s = str
            var i1 = 0
            for (number in spacers) {
                val i2 = number + i1
                if (i2 < s.length) {
                    s = l3.d(yz2.i(0, s, i2), " ", yz2.i(i2, s, s.length))
                    i1++
                }
            }
            return s
        }

        @JvmStatic
        fun newNonNegativeArray(capacity: Int): Array<Any?> {
            // A capacity of zero gives an empty array; a negative one throws
            // IllegalArgumentException.
            if (capacity < 0) throw IllegalArgumentException("capacity must be non-negative.".toString())
            return arrayOfNulls<Any?>(capacity)
        }

        @JvmStatic
        fun createPaymentController(
            mode: ConsoleLoggingMode,
            uh: uh4,
            pa: pa5,
            gz: gz2,
            s: String,
            s1: String
        ): to1 {
            // The environment picks the console logging mode, and a flag set only for TESTING is
            // passed through ah1.z. The two mf1 instances below are separate objects: one goes to
            // rf1 and one to pb5.
            val a1 = uh.a
            val la = la5(
                mode.a(a1),
                ah1.z(a1 == PaymentSdkEnvironment.TESTING),
                co2.a,
                null
            )
            val rf = rf1(th4(uh), la, mf1())
            val mf = mf1()
            val list = t16.r(pa)
            // Entries built from s and s1 are combined with those from pa through xz.j before
            // reaching qa5.
            val list1 = t16.r(gu5(s), vs5(s1))
            val qa = qa5(rf, xz.j(list1, list))
            val vo = vo1()
            val pb = pb5(qa, mf, vo)
            return to1(pb, gz)
        }

        @JvmStatic
        fun createPaymentService(
            context: Context,
            mode: ConsoleLoggingMode,
            merchant: Merchant,
            payer: Payer,
            uh: uh4,
            pa: pa5,
            gz: gz2,
            s: String,
            s1: String,
            z: Boolean,
            z1: Boolean
        ): q45 {
            val a1 = uh.a
            val la = la5(
                mode.a(a1),
                ah1.z(a1 == PaymentSdkEnvironment.TESTING),
                co2.a,
                null
            )
            // The endpoint comes from parsing uh.b() as a URL, so a malformed string throws
            // MalformedURLException here.
            val rf = rf1(URL(uh.b()), la, mf1())
            val mf = mf1()
            // The same u45 instance is shared by the h45 entry and the g45 wrapper, so both work
            // on the same payer and context state.
            val u = u45(context, payer, z, a1.a, gz)
            val iterable = t16.r(pa)
            val a2 = merchant.a
            val list = t16.r(
                b55(a2, h45(u)),
                c55(),
                f45(z1),
                gu5(s),
                vs5(s1)
            )
            // Entries from pa are appended after the five fixed ones, so the fixed entries always
            // come first in the list handed to qa5.
            for (pa1 in iterable) {
                list.add(pa1)
            }
            val qa = qa5(rf, list)
            val x = x45(g45(u))
            val pb = pb5(qa, mf, x)
            return q45(pb)
        }

        @JvmStatic
        fun isStructurallyEmpty(gr: gr1): Boolean {
            // Returns true at once when any of q(), s() or r() is non-null. Otherwise only b and f
            // recurse, and they report true if any child does. An empty child list gives false.
            val lu = gr.a()
            return if (lu.q() != null || lu.s() != null || lu.r() != null) {
                true
            } else {
                when (gr) {
                    is gr1.b -> gr.b.t.map { isStructurallyEmpty(it) }.contains(true)
                    is gr1.f -> gr.b.t.map { isStructurallyEmpty(it) }.contains(true)
                    is gr1.p,
                    is gr1.g,
                    is gr1.e,
                    is gr1.l,
                    is gr1.h,
                    is gr1.n,
                    is gr1.d,
                    is gr1.j,
                    is gr1.o,
                    is gr1.c,
                    is gr1.k,
                    is gr1.m,
                    is gr1.q,
                    is gr1.i -> false
                    else -> {
                        throw e01()
                    }
                }
            }
        }

        @JvmStatic
        fun createTypeSubstitution(from: xs0, to: o1): t28 {
            from.n().size
            to.n().size
            // The h() values from `from` and the mapped m() values from `to` are combined through
            // kw0.x0 and pu4.V into the map for t28, with false as its second argument.
            val list1 = from.n().map { it.h() }
            val list3 = to.n().map { wo7.e(it.m()) }
            val map = pu4.V(kw0.x0(list1, list3))
            return t28(
                map,
                false
            )
        }

        // Suspends for l1 milliseconds; non-positive delays return at once, Long.MAX_VALUE waits until cancelled.
        @JvmStatic
        fun delayCoroutine(l1: Long, g1: Continuation<Unit>): Any? {
            if (l1 <= 0L) {
                return Unit
            }
            // jk.t() runs before the timer is scheduled. When the context holds a qh1 element,
            // that element schedules the resume; otherwise we1.a does.
            val jk = jk0<Unit>(1, z56.D(g1))
            jk.t()
            if (l1 < Long.MAX_VALUE) {
                val b1 = jk.e.get(j51.a.a)
                val qh = b1 as? qh1
                (qh ?: we1.a).o(l1, jk)
            }
            val o2 = jk.s()
            // Passing on COROUTINE_SUSPENDED tells the caller the coroutine really suspended. Any
            // other result means it already completed, so Unit is returned.
            if (o2 == h61.COROUTINE_SUSPENDED) {
                return o2
            }
            return Unit
        }

        @JvmStatic
        fun unionOfNullableSets(iterable: Iterable<ly4>): HashSet<k85>? {
            val set = HashSet<k85>()
            for (ly in iterable) {
                val set1 = ly.g() ?: return null
                gw0.D(set1, set)
            }
            return set
        }

        @JvmStatic
        fun toInterpolator(vt: vt1): Interpolator {
            // The mapping goes by ordinal, so reordering the constants of vt1 changes which
            // interpolator each one gets. An ordinal above 5 throws e01.
            return when (vt.ordinal) {
                0 -> LinearInterpolator()
                1 -> xm2()
                2 -> vm2()
                3 -> ym2()
                4 -> wm2()
                5 -> zj7()
                else -> throw e01()
            }
        }

        @SuppressLint("PrivateApi")
        @JvmStatic
        fun getAppContext(): Context {
            appContext?.let {
                return it
            }
            var application: Application? = null
            try {
                // AppGlobals is a hidden platform class reached by reflection. Any failure is
                // logged when xb4.b() allows it, and then leaves application null.
                application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
            } catch (e1: Throwable) {
                if (xb4.b()) xb4.c(
                    pn4.ERROR,
                    null,
                    "Error getting appCtx from reflection",
                    e1
                )
            }
            // check throws IllegalStateException when both the cache and reflection fail. On
            // success, the result is cached for every later call.
            check(application != null) { "Unable to get appCtx" }
            appContext = application
            return application
        }

        @JvmStatic
        fun findMatchingVariant(ia: ia2, resolver: ty2): ia2.f {
            // When ia.h is present, it is resolved with resolver and the first variant whose d
            // equals it is chosen. If none matches, or h is null, the first variant is used, so an
            // empty list throws IndexOutOfBoundsException.
            val list = ia.t
            ia.h?.let { darkThemeId ->
                return list.find { it.d == darkThemeId.a(resolver) } ?: list[0]
            } ?: return list[0]
        }

        @JvmStatic
        fun postToMainThread(pa: Function0<Unit>) {
            // The block is queued on the main looper even when the caller is already on the main
            // thread, so it never runs inline.
            Handler(Looper.getMainLooper()).post(p93(pa, 1))
        }

        @JvmStatic
        fun roundFloatToInt(f1: Float): Int {
            // Unlike roundToIntSafe, there is no explicit clamp here; roundToInt itself clamps
            // values outside the Int range.
            if (f1.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return f1.roundToInt()
        }

        @JvmStatic
        fun roundDoubleToLong(d1: Double): Long {
            if (d1.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return d1.roundToLong()
        }

        @JvmStatic
        fun areEqualNullable(j1: j0?, j2: j0?): Boolean {
            // Two nulls are equal by identity. Exactly one null gives false, and two non-null
            // values are compared with equals.
            return j1 === j2 || (j1 != null && j2 != null && j1 == j2)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Only IOException is swallowed; runtime exceptions from close still propagate.
            closeable ?: return
            try {
                closeable.close()
            } catch (e: IOException) {
                // Ignore
            }
        }
    }

    /**
     * The instance overrides below mostly forward to pt0.a, some passing this so the delegate can
     * call back into this object.
     */
    override fun E(receiver: ne4): Boolean {
        return receiver is le5
    }

    override fun G(receiver: e87, i: Int): m28? {
        // Indexes outside 0 until N(receiver) return null instead of reaching J.
        return if (i >= 0 && i < N(receiver)) {
            J(receiver, i)
        } else {
            null
        }
    }

    fun isSimpleClassifierType(receiver: ne4): Boolean {
        return receiver is e87 && F(receiver)
    }

    fun lowerBoundOrSelf(receiver: ne4): ne4 {
        // Uses the lower bound b(..., true) when a(receiver) and that bound both exist, and
        // otherwise falls back to receiver itself.
        val c1 = a(receiver)
        if (c1 != null) {
            val c2 = b(c1, true)
            if (c2 != null) {
                return c2
            }
        }
        return receiver
    }

    override fun S(receiver: e87): Boolean =
        l(c(receiver))

    override fun X(receiver: ne4): Boolean =
        H(d0(receiver)) && !isNothingType(receiver)

    override fun a0(receiver: e87): Boolean {
        val c1 = a(receiver)
        return (if (c1 != null) e(c1) else null) != null
    }

    override fun g(receiver: cl0): Boolean {
        return receiver is uk0
    }

    override fun i(receiver: ne4): Boolean {
        val k1 = c0(receiver)
        return (if (k1 != null) dynamicTypeOf(k1) else null) != null
    }

    override fun q(receiver: ne4): Boolean {
        // True only when F gives different answers for the T and y projections of the same
        // receiver.
        return F(T(receiver)) != F(y(receiver))
    }

    override fun v(receiver: e87): Boolean {
        return e0(c(receiver))
    }

    override fun A(ne: ne4): u38 {
        return pt0.a.j(ne)
    }

    override fun B(bl: bl0): s38 {
        return pt0.a.g0(bl)
    }

    override fun C(s: s28, i1: Int): o38 {
        return pt0.a.r(s, i1)
    }

    override fun D(e1: e87, e2: e87): Boolean {
        return pt0.a.F(e1, e2)
    }

    override fun F(e1: e87): Boolean {
        return pt0.a.Q(e1)
    }

    override fun H(s: s28): Boolean {
        return pt0.a.R(s)
    }

    override fun I(s: s28): Boolean {
        return pt0.a.J(s)
    }

    fun isNothingType(ne: ne4): Boolean {
        return pt0.a.S(ne)
    }

    override fun J(ne: ne4, i1: Int): m28 {
        return pt0.a.o(ne, i1)
    }

    /**
     * K does nothing, and neither does r below.
     */
    override fun K(e1: e87, s: s28) {}

    override fun L(ne: ne4): ne4 {
        return pt0.a.p0(this, ne)
    }

    override fun M(o2: o38, s: s28): Boolean {
        return pt0.a.E(o2, s)
    }

    override fun N(ne: ne4): Int {
        return pt0.a.b(ne)
    }

    override fun O(m1: m28): Boolean {
        return pt0.a.V(m1)
    }

    override fun P(e1: e87): l28 {
        return pt0.a.c(e1)
    }

    override fun Q(e1: e87): Boolean {
        return pt0.a.X(e1)
    }

    override fun R(cl: cl0): jc5 {
        return pt0.a.k0(cl)
    }

    override fun T(ne: ne4): e87 {
        return pt0.a.a0(this, ne)
    }

    override fun U(s: s28): Collection<*> {
        return pt0.a.j0(s)
    }

    override fun V(s: s28): Boolean {
        return pt0.a.L(s)
    }

    override fun W(e1: e87): Boolean {
        return pt0.a.W(e1)
    }

    override fun Y(o2: o38): Int {
        return pt0.a.C(o2)
    }

    override fun Z(ne: ne4): y78 {
        return pt0.a.c0(ne)
    }

    override fun a(ne: ne4): c87? {
        return pt0.a.i(ne)
    }

    override fun b(e1: e87, z: Boolean): c87? {
        return pt0.a.q0(e1, z)
    }

    override fun b0(s: s28, s1: s28): Boolean {
        return pt0.a.a(s, s1)
    }

    override fun c(e1: e87): r28 {
        return pt0.a.l0(e1)
    }

    override fun c0(ne: ne4): k73? {
        return pt0.a.g(ne)
    }

    override fun d(n1: n73): c87 {
        return pt0.a.Z(n1)
    }

    override fun d0(ne: ne4): s28 {
        return pt0.a.m0(this, ne)
    }

    override fun e(e1: e87): cl0? {
        return pt0.a.d(this, e1)
    }

    override fun e0(s: s28): Boolean {
        return pt0.a.O(s)
    }

    override fun f(n1: n73): c87 {
        return pt0.a.n0(n1)
    }

    override fun f0(oh: oh1): c87 {
        return pt0.a.d0(oh)
    }

    override fun g0(s: s28): Boolean {
        return pt0.a.H(s)
    }

    override fun h(l1: l28): Int {
        return pt0.a.h0(this, l1)
    }

    override fun h0(cl: cl0): Boolean {
        return pt0.a.U(cl)
    }

    override fun i0(l1: l28, i1: Int): m28 {
        return pt0.a.n(this, l1, i1)
    }

    override fun j(m1: m28): y78 {
        return pt0.a.w(m1)
    }

    override fun j0(m1: m28): Int {
        return pt0.a.B(m1)
    }

    override fun k(s: s28): Boolean {
        return pt0.a.P(s)
    }

    override fun k0(e1: e87, e2: e87): y78 {
        return pt0.a.m(this, e1, e2)
    }

    override fun l(s: s28): Boolean {
        return pt0.a.I(s)
    }

    override fun l0(e1: e87): nh1 {
        return pt0.a.e(e1)
    }

    override fun m(cl: cl0): y78 {
        return pt0.a.b0(cl)
    }

    override fun n(e1: e87): Set<*> {
        return pt0.a.f0(this, e1)
    }

    override fun o(e1: e87): Boolean {
        return pt0.a.M(e1)
    }

    override fun p(cl: cl0): tk0 {
        return pt0.a.l(cl)
    }

    fun dynamicTypeOf(n1: n73): rm2? {
        return pt0.a.f(n1)
    }

    override fun r() {}

    override fun s(ne: ne4): Boolean {
        return pt0.a.K(this, ne)
    }

    override fun t(e1: e87): qt0 {
        return pt0.a.i0(this, e1)
    }

    override fun u(j1: j48): m38 {
        return pt0.a.x(j1)
    }

    override fun w(e1: e87): c87 {
        return pt0.a.k(e1)
    }

    override fun x(s: s28): Int {
        return pt0.a.e0(s)
    }

    override fun y(ne: ne4): e87 {
        return pt0.a.o0(this, ne)
    }

    override fun z(list: ArrayList<*>): y78 {
        return pt0.a.G(list)
    }
}
