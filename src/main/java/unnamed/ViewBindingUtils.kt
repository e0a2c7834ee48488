/*
 * A singleton of small helpers that share no state apart from the mutable environmentName. It
 * covers enum mapping, list builders, a required-view check, component lookup through the fragment
 * tree, Parcel reads and writes, measure specs and a date comparison. It also gives fixed,
 * stateless answers for the DateRangeChecker, CommandPerformer and BundleCodec<Unit> members it
 * implements.
 */
package unnamed

import android.content.ComponentCallbacks
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBindings
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter
import java.util.Calendar
import java.util.Collections
import java.util.Date

public object ViewBindingUtils: DateRangeChecker, CommandPerformer, BundleCodec<Unit> {
    public var environmentName: String = "production"
    public val conditionFalse = NamedMarker("CONDITION_FALSE")
    public fun toTypefaceWeight(weight: TextWeight): TypefaceWeight {
        // The mapping goes by ordinal, so reordering TextWeight changes the result; ordinal 1
        // yields MEDIUM and 2 yields REGULAR.
        return when (weight.ordinal) {
            0 -> TypefaceWeight.LIGHT
            1 -> TypefaceWeight.MEDIUM
            2 -> TypefaceWeight.REGULAR
            3 -> TypefaceWeight.BOLD
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Builds a new filter with the same six values in the same order.
     */
    internal fun copyFilter(paymentMethodsFilter: PaymentMethodsFilter): PaymentMethodsFilter {
        return PaymentMethodsFilter(
            paymentMethodsFilter.a,
            paymentMethodsFilter.b,
            paymentMethodsFilter.c,
            paymentMethodsFilter.d,
            paymentMethodsFilter.e,
            paymentMethodsFilter.f
        )
    }
    public fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
        return if (elements.isEmpty()) ArrayList() else ArrayList<Any?>(elements.asList())
    }
    /**
     * Checks the image, subtitle, title and layout in that order, and id always holds the first
     * missing one; with the title missing, the exception names the title's resource.
     */
    public fun bind(view: ConstraintLayout) {
        var id = ResourceIds3.paymentsdkSnackbarImage

        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = ResourceIds3.paymentsdkSnackbarSubtitle
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = ResourceIds3.paymentsdkSnackbarTitle
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = ResourceIds3.snackBarLayout
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        return
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException(/* message = */ "Missing required view with ID: $missingId")
    }
    public fun <T : Initializer> markInitialized(initializer: T): T {
        // Only an initializer without a parent can be marked; any other throws.
        if (!(initializer.parent === null)) {
            throw IllegalStateException()
        }
        // ensureMutable runs before the read-only flag is set.
        initializer.ensureMutable()
        initializer.isReadOnly = true

        return initializer
    }
    /**
     * Walks up through parentFragment until it finds a ComponentProvider. If the chain ends first,
     * it tries the original fragment's activity and then that activity's application, and throws
     * when neither is a provider or the activity is null.
     */
    public fun findComponent(fragment: Fragment): ComponentCallbacks {
        var parent = fragment
        do {
            parent = parent.parentFragment ?: run {
                val activity = fragment.activity
                return if (activity is ComponentProvider<*>) activity else activity?.application.let {
                    if (it is ComponentProvider<*>) it else throw IllegalArgumentException("No ${ComponentProvider::class.java.getSimpleName()} was found for ${fragment.javaClass.getCanonicalName()}")
                }
            }
        } while (!(parent is ComponentProvider<*>))
        return parent
    }
    public fun indices(array: Collection<*>): IntRange {
        // An empty collection gives 0..-1, which is an empty range.
        return 0..array.size - 1
    }
    public fun lastIndex(list: List<*>): Int {
        // An empty list gives -1.
        return list.size - 1
    }
    public fun listOf(vararg elements: Any?): List<Any?> {
        return if (elements.isNotEmpty()) elements.asList() else emptyList()
    }
    public fun listOfNotNull(element: Any?): List<Any?> {
        return if (element != null) singletonList(element) else emptyList()
    }
    public fun singletonList(element: Any?): List<Any?> {
        return Collections.singletonList(element)
    }
    public fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
        return if (elements.isEmpty()) ArrayList() else ArrayList<Any?>(elements.asList())
    }
    /**
     * Size 0 gives the empty list, size 1 a new singleton list, and larger lists are returned
     * unchanged.
     */
    public fun toSingletonListOrEmpty(list: List<Any?>): List<Any?> {
        return when (list.size) {
            0 -> {
                emptyList()
            }
            1 -> {
                singletonList(element = list.first())
            }
            else -> {
                list
            }
        }
    }
    public fun addAllTransitions(transitionSet: TransitionSet, transitions: ArrayList<Transition>) {
        transitions.forEach(action = transitionSet::addTransition)
    }
    public fun writeValue(parcel: Parcel, value: ValueHolder?) {
        // Writes the kind (or null) and then the value, with 0 for a null holder; a reader must
        // read both in this order.
        parcel.writeSerializable(value?.kind())
        parcel.writeLong(value?.value ?: 0L)
    }
    // True when start lies more than one day after now.
    public override fun isBetween(now: Date, start: Date): Boolean {
        // Adds one calendar day to now in the default time zone; after is strict, so a start
        // exactly at that point gives false.
        return start.after(now.let { date ->
            Calendar.getInstance()
                .apply { setTime(date) }
                .apply { add(Calendar.DAY_OF_MONTH, 1) }
                .time
        })
    }
    public fun isExactMeasureSpec(measureSpec: Int): Boolean {
        // True only for EXACTLY mode; AT_MOST and UNSPECIFIED specs give false.
        return View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.EXACTLY
    }
    public fun makeExactMeasureSpec(size: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }
    public fun nullIfEmpty(string: String?): String? {
        // Null and empty strings both become null.
        return if (string.isNullOrEmpty()) null else string
    }
    public fun readNonNullString(parcel: Parcel): String {
        // Throws when the parcel holds null at this position.
        return parcel.readString() ?: throw IllegalStateException("String is required here")
    }
    public fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }
    public override fun getDefaultValue(data: Any?, continuation: CoroutineContinuation): Result2<NoContent> {
        // Always succeeds with NoContent and ignores both arguments.
        return Result2.Success(value = NoContent)
    }
    /**
     * Unit carries no state, so nothing is written to the bundle.
     */
    public override fun save(data: Unit, bundle: Bundle) {
    }
    public override fun restore(bundle: Bundle) {
        return Unit
    }
    public override fun getKey(): String {
        return ""
    }
}
