/*
 * Gathers unrelated static helpers in the companion of an ErrorMapper implementation, each exposed
 * to Java through @JvmStatic. They cover big-endian stream reading, descriptor lookups for Kotlin
 * reflection, coroutine builders and resumption built directly on kotlinx internals, serialization
 * error reporting, collection and class conversions, bitmap scaling and blur, activity lookup and
 * result registration, card validator assembly and a packed atomic counter. The file-level
 * suppression lets this code reach internal kotlinx and reflection members such as
 * BlockingCoroutine, DispatchedTask and the thread-context functions. The helpers keep no mutable
 * state between calls. A few chain together: readVariableLengthData reads its length through
 * readBigEndianNumber, applyFiltersWhenLaidOut hands blur filters to applyBlur, and
 * registerActivityResult takes its registry keys from randomString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.annotation.KeepForSdk
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.properties.AccountListProperties
import com.yandex.payment.sdk.core.data.CardValidationConfig
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.lang.annotation.Annotation
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassReference
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.BlockingCoroutine
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.LazyDeferredCoroutine
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The instance part implements ErrorMapper with fixed answers, and every helper lives in the
 * companion so that Java callers can reach it statically.
 */
@KeepForSdk
class CommonUtils2 : ErrorMapper {
    companion object {
        /**
         * One shared zero-length array, so callers that need an empty Continuation array need not
         * allocate one each time.
         */
        @JvmField
        val EMPTY_ARRAY = emptyArray<Continuation<*>>()

        @JvmStatic
        fun randomString(): String {
            // The random length is inclusive on both ends, and the range below also includes its
            // end. A pick of 4 therefore yields five letters, and the result holds 5 to 33
            // letters.
            val length = (4..32).random()
            return (0..length).map { ('a'..'z').random() }.joinToString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBigEndianNumber(numBytes: Int, input: ByteArrayInputStream): Long {
            // The result is a 64-bit Long, so more than eight bytes cannot fit. Zero or a negative
            // count skips the loop and returns 0 without reading anything.
            require(numBytes <= 8) { "Could not read a number of more than 8 bytes." }

            var result = 0L
            for (i in 0 until numBytes) {
                val word: Int = input.read()
                if (word < 0) {
                    // Hitting end of stream partway fails the whole read. Any bytes already
                    // consumed stay consumed.
                    throw IOException("Missing length bytes: Expected $numBytes, got $i.")
                }

                // The infix calls evaluate left to right, so the running value shifts left one
                // byte before the new byte is ORed in. Reading 0x01 then 0x02 gives (1 shl 8) or 2
                // = 258. With eight bytes, a first byte of 0x80 or more lands in the sign bit and
                // the Long comes out negative.
                result = result shl Byte.SIZE_BITS or word.toLong()
            }

            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readVariableLengthData(input: ByteArrayInputStream): ByteArray {
            // number of bytes needed to hold a length of up to 65535
            val lengthLength = (ceil(ln(65535.0) / MathConstants.LN_2) / 8).toInt()

            // If LN_2 holds ln 2, ln(65535)/ln 2 is just under 16, ceil makes it 16 bits, and
            // dividing by 8 gives a 2-byte big-endian length prefix.
            val length = readBigEndianNumber(lengthLength, input).toInt()
            val data = ByteArray(length)

            val actualLength: Int
            try {
                // A ByteArrayInputStream returns fewer bytes than asked when the stream runs
                // short, and -1 when it is already at its end. A zero length reads nothing and
                // returns 0, which matches and gives an empty array.
                actualLength = input.read(data)
            } catch (e: IOException) {
                throw IOException("Error while reading variable-length data", e)
            }

            // A short read is reported with the count actually obtained, which is -1 when no bytes
            // were left.
            if (actualLength != length) {
                throw IOException("Incomplete data. Expected $length bytes, had $actualLength.")
            }

            return data
        }

        @JvmStatic
        fun resolveClassByFqName(
            module: ModuleDescriptor,
            fqName: FqName
        ): ClassDescriptor? {
            // The root name has no parent and no short name to look up, and this check also ends
            // the recursion below.
            if (fqName.isRoot) {
                // no class for root package
                return null
            }

            val parent: FqName = fqName.parent()
            val memberScope = module.getPackage(parent).memberScope

            // The first attempt treats the parent as a package. For a.b.C this asks package a.b
            // for the classifier C.
            val classifier =
                memberScope.getContributedClassifier(fqName.shortName(), NoLookupLocation.FROM_BUILTINS)
            if (classifier is ClassDescriptor) {
                return classifier
            }

            // not found in the package: look it up as a nested class of the parent
            return resolveClassByFqName(module, fqName.parent())?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(fqName.shortName(), NoLookupLocation.FROM_BUILTINS) as? ClassDescriptor
        }

        @JvmStatic
        fun dispatchResume(
            task: DispatchedTask<Any?>,
            delegate: Continuation<Any?>,
            undispatched: Boolean
        ) {
            // The task's state is read once and turned into a Result. A state with an exceptional
            // result becomes a failure, and anything else is unwrapped as the successful value.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult<Any?>(state))
            }
            // In undispatched mode the inner continuation is resumed on the current thread. The
            // dispatcher wrapper is skipped, so its thread-context elements have to be installed
            // and restored here by hand. This path requires the delegate to be a
            // DispatchedContinuation, or the cast throws.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation<Any?>
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // When context elements were installed, an undispatched completion in the chain is
                // told about the saved old value. It may then take over the job of restoring it.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The context is restored here unless that completion has taken over the
                    // restore. A null completion means no one else owns it, so it is always
                    // restored in that case.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun runBlocking(blocking: suspend CoroutineScope.() -> Any?): Any? {
            val currentThread = Thread.currentThread()
            // The calling thread's own event loop runs the coroutine's dispatched work. That keeps
            // the blocking call single-threaded until the block finishes.
            val eventLoop = ThreadLocalEventLoop.eventLoop

            // Folding the event loop into an empty context with copyable elements merged gives the
            // coroutine its context. Dispatchers.Default is added only when that folded context
            // carries no interceptor.
            val newContext = foldCopies(EmptyCoroutineContext, eventLoop, true)

            val coroutineContext = if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
                newContext + Dispatchers.Default
            } else {
                newContext
            }

            val newCoroutine = BlockingCoroutine<Any?>(coroutineContext, currentThread, eventLoop)
            // The coroutine is started before the loop, so any work it dispatches is already
            // queued on the event loop when the first processNextEvent runs.
            newCoroutine.start(CoroutineStart.DEFAULT, newCoroutine, blocking)
            // increment the # of threads running the event loop for this blocking call
            eventLoop.incrementUseCount(false)
            try {
                while (true) {
                    // An interrupt cancels the coroutine with the same exception that is then
                    // thrown. The coroutine is cancelled before the caller sees the interrupt.
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        newCoroutine.cancelCoroutine(interrupted)
                        throw interrupted
                    }
                    // processNextEvent runs one queued task and returns how long the loop may
                    // sleep before the next one is due. parkNanos then waits at most that long,
                    // and an unpark from a resuming task can cut the wait short.
                    val parkNanos = eventLoop.processNextEvent()

                    if (newCoroutine.state !is Incomplete) break
                    LockSupport.parkNanos(newCoroutine, parkNanos)
                }
            } finally {
                // decrement the # of threads running the event loop for this blocking call
                eventLoop.decrementUseCount(false)
            }

            // The final state is unboxed. A failed completion rethrows its cause, and any other
            // state is returned as the block's value.
            val state = newCoroutine.state.unboxState()
            (state as? CompletedExceptionally)?.let { throw it.cause }
            return state
        }

        @JvmStatic
        fun throwMissingFields(
            readSetBits: IntArray,
            requiredMask: IntArray,
            descriptor: PluginGeneratedSerialDescriptor
        ) {
            val missingFields = ArrayList<String>()
            // Each Int of the masks covers 32 elements, so element numbers are index * 32 + bit.
            // With requiredMask[1] = 0b101 and readSetBits[1] = 0b001, missing is 0b100, bit 2 is
            // set, and element 34 is reported. readSetBits must be at least as long as
            // requiredMask.
            requiredMask.indices.forEach { index ->

                val missing = requiredMask[index] and readSetBits[index].inv()
                if (missing != 0) {
                    repeat(Int.SIZE_BITS) { bitIndex ->
                        if (missing and (1 shl bitIndex) != 0) {
                            missingFields.add(descriptor.getElementName(index * Int.SIZE_BITS + bitIndex))
                        }
                    }
                }
            }

            // The method throws on every call. The list names exactly the required elements whose
            // read bit is clear, in ascending element order.
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        @JvmStatic
        fun throwMissingFields(
            readSetBits: Int,
            requiredMask: Int,
            descriptor: SerialDescriptor,
        ) {
            val missingFields = ArrayList<String>()

            // Bits that are required but were not read stay set. With requiredMask 0b0110 and
            // readSetBits 0b0010, missing is 0b0100 and element 2 is reported.
            val missing = requiredMask and readSetBits.inv()
            repeat(Int.SIZE_BITS) { bitIndex ->
                if (missing and (1 shl bitIndex) != 0) {
                    missingFields.add(descriptor.getElementName(bitIndex))
                }
            }

            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        @JvmStatic
        fun throwIfFailure(result: Any?) {
            // This works on a raw Result value as held inside a Result. A failure rethrows its
            // exception, and any other value passes silently.
            if (result is Result.Failure) {
                throw result.exception
            }
        }

        @JvmStatic
        fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>) {
            val scope = "in the scope of '${baseClass.simpleName}'"
            throw SerializationException(
                when (subClassName) {
                    // A null name means the input carried no class discriminator at all, as
                    // opposed to naming a class that has no registered serializer.
                    null -> "Class discriminator was missing and no default polymorphic serializers were registered $scope"
                    else -> "Class '$subClassName' is not registered for polymorphic serialization $scope.\n" +
                            "Mark the base class as 'sealed' or register the serializer explicitly."
                }
            )
        }

        @JvmStatic
        fun unmodifiableList(
            builder: List<Any?>
        ): List<Any?> {
            // The result is read-only and detached from the builder. Sizes 0 and 1 use the compact
            // empty and singleton lists, and larger lists are copied before wrapping, so later
            // changes to the builder do not show through.
            return when (builder.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(builder.first())
                else -> Collections.unmodifiableList(ArrayList(builder))
            }
        }

        @JvmStatic
        fun unmodifiableMap(
            builder: Map<out Any?, Any?>
        ): Map<out Any?, Any?> = when (builder.size) {
            // Sizes 0 and 1 get compact maps. Larger maps are copied into a LinkedHashMap before
            // wrapping, which keeps the builder's iteration order and detaches the result from
            // later changes.
            0 -> emptyMap()
            1 -> builder.entries.first().let { Collections.singletonMap(it.key, it.value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(builder))
        }


        @JvmStatic
        fun toAccountListProperties(config: AccountListConfig): AccountListProperties {
            // The four values are passed by position, so their order here has to match the
            // AccountListProperties constructor.
            return AccountListProperties(
                config.account,
                config.branding,
                config.isDebugMode,
                config.shouldShowBranding
            )
        }

        @JvmStatic
        fun convertValue(we: DivVariable): ArrayVar {
            // Each DivVariable case maps to the ArrayVar case of the same kind, carrying the same
            // name and value. The when has no else branch, so it compiles only while these eight
            // cases cover every DivVariable subtype.
            return when (we) {
                is DivVariable.BooleanVar -> {
                    ArrayVar.Boolean(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.IntegerVar -> {
                    ArrayVar.Integer(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.NumberVar -> {
                    ArrayVar.Number(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.StringVar -> {
                    ArrayVar.String(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.ColorVar -> {
                    ArrayVar.Color(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.UrlVar -> {
                    ArrayVar.Url(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.DictVar -> {
                    ArrayVar.Dict(
                        we.value.name,
                        we.value.value
                    )
                }

                is DivVariable.ArrayVar -> {
                    ArrayVar.Array(
                        we.value.name,
                        we.value.value
                    )
                }
            }
        }

        @JvmStatic
        fun withContext(
            originalBlock: suspend CoroutineScope.() -> Any?,
            context: CoroutineContext,
            continuation: Continuation<Any?>
        ): Any? {
            val originalContext = continuation.context
            // A plain plus is enough unless the new context holds a copyable thread-context
            // element. In that case foldCopies merges the elements so they are copied correctly
            // into the child.
            val mergedContext = if (!context.fold(false) { hasCopyable, element ->
                    hasCopyable || element is CopyableThreadContextElement<*>
                }) {
                originalContext.plus(context)
            } else {
                foldCopies(originalContext, context, false)
            }
            // A cancelled job in the merged context throws here, before the block starts.
            mergedContext.ensureActive()

            // An unchanged context runs the block in place as a scope. It returns the block's
            // result, or the suspension marker if the block suspends.
            return if (mergedContext === originalContext) {
                val coroutine = ScopeCoroutine(mergedContext, continuation)
                coroutine.startUndispatchedOrReturn(coroutine, originalBlock)
            } else if (mergedContext[ContinuationInterceptor] == originalContext[ContinuationInterceptor]) {
                // same dispatcher: run without dispatching, only switching thread context elements
                val coroutine = UndispatchedCoroutine(mergedContext, continuation)
                // Installing the new thread-context elements before the undispatched start, and
                // restoring them in finally, keeps them in effect only while the block runs on
                // this thread.
                val oldValue = updateThreadContext(mergedContext, null)
                try {
                    coroutine.startUndispatchedOrReturn(coroutine, originalBlock)
                } finally {
                    restoreThreadContext(mergedContext, oldValue)
                }
            } else {
                // A different interceptor means the block has to be dispatched. It is created
                // unintercepted, wrapped by the new interceptor and resumed through it.
                val coroutine = DispatchedCoroutine(mergedContext, continuation)
                try {
                    originalBlock.createCoroutineUnintercepted(coroutine, coroutine).intercepted()
                        .resumeCancellableWith(Result.success(Unit), null)
                } catch (e: Throwable) {
                    // When dispatching itself fails, the coroutine is completed with that failure
                    // and the exception is rethrown. This keeps the caller's continuation from
                    // being left unresolved.
                    coroutine.resumeWith(Result.failure(e))
                    throw e
                }
                // getResult returns the value if the dispatched block has already finished, or the
                // suspension marker otherwise.
                coroutine.getResult()
            }
        }

        @JvmStatic
        fun flattenPermissions(scopes: List<ExternalApplicationPermissionsResult.Scope>): ArrayList<String> {
            val permissions = ArrayList<ExternalApplicationPermissionsResult.Permission>()
            val iterator: Iterator<Any> = scopes.iterator()
            while (iterator.hasNext()) {
                // The scopes' b lists are concatenated in scope order. Each element is then mapped
                // to the String in its own b, so the result follows the order of the concatenated
                // list.
                permissions.addAll((iterator.next() as ExternalApplicationPermissionsResult.Scope).b)
            }
            val result = ArrayList<String>(permissions.size)
            val permissionIterator: Iterator<Any> = permissions.iterator()
            while (permissionIterator.hasNext()) {
                result.add((permissionIterator.next() as ExternalApplicationPermissionsResult.Permission).b)
            }

            return result
        }

        // The low 16 bits hold the owner, the high 16 bits a counter that is changed by delta.
        @JvmStatic
        fun tryIncrementPacked(integer: AtomicInteger, owner: Int, delta: Int): Boolean {
            // A zero delta changes nothing and reports success without reading the integer.
            if (delta != 0) {
                // Deltas outside ±65535 and owners above 16 bits cannot be encoded, so they are
                // rejected up front.
                if (delta < -65535 || delta > 65535 || owner > 65535) {
                    return false
                }

                while (true) {
                    val current: Int = integer.get()
                    // A value of -1 is a sentinel that blocks every further update.
                    if (current == -1) {
                        return false
                    }

                    val packed: Int
                    // Zero is treated as unowned. The first caller claims it with a count of 0,
                    // and any other non-zero value must already carry this owner in its low 16
                    // bits.
                    if (current != 0) {
                        if (current and 65535 != owner) {
                            return false
                        }
                        packed = current
                    } else {
                        packed = owner
                    }

                    // For a current value of 0x0003_0007, owner 7 and delta 2, the count becomes 5
                    // and the new value is 0x0005_0007. Counts that would leave 0..65535 fail
                    // instead of wrapping. When the count falls to 0 the owner bits remain, so the
                    // value does not go back to 0.
                    val count = (packed shr 16 and 65535) + delta
                    if (count >= 0 && count <= 65535) {
                        val updated = owner or (count shl 16)
                        // Owner 65535 with count 65535 packs to 0xFFFFFFFF, which is the -1
                        // sentinel, so that combination is refused.
                        if (updated == -1) {
                            return false
                        }

                        // A failed compare-and-set means another thread changed the value, so the
                        // loop reads it again and rechecks the owner and range.
                        if (integer.compareAndSet(current, updated)) {
                            return true
                        }
                    } else {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun resolvesToEnabled(
            data: DivData,
            resolver: ExpressionResolver
        ): Boolean {
            val mode = data.transitionAnimationSelector.evaluate(resolver)

            val ordinal = mode.ordinal
            // Only the second and fourth constants of the evaluated enum, by declaration order,
            // count as enabled. Reordering that enum changes this result.
            return ordinal == 1 || ordinal == 3
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                // A transform, when given, takes precedence and is applied even to null.
                transform != null -> appendable.append(transform(value))
                // A null is passed as a null CharSequence, which the Appendable contract writes as
                // the four characters null.
                value == null -> appendable.append(value as CharSequence?)
                value is CharSequence -> appendable.append(value)
                // Chars go through the char overload instead of being turned into a String first.
                value is Char -> appendable.append(value)
                else -> appendable.append(value.toString())
            }
        }

        @JvmStatic
        fun applyFiltersWhenLaidOut(
            bitmap: Bitmap,
            target: View,
            component: ComponentRef,
            resolver: ExpressionResolver,
            filters: List<FilterItem>?,
            onScaled: (Bitmap) -> Unit
        ) {
            // Without filters the original bitmap goes straight to the callback, with no scaling.
            if (filters == null) {
                return onScaled(bitmap)
            }

            // The view's real size is needed for scaling. A view that has not been laid out, or
            // has a pending layout, gets a listener with the same arguments instead.
            if (target.isLaidOutCompat() && !target.isLayoutRequested) {
                // Using the larger ratio makes the bitmap cover the view in both dimensions. For a
                // 200x100 view and a 50x100 bitmap, the ratios are 1.0 for height and 4.0 for
                // width, so the bitmap is scaled to 200x400.
                val scale = max(
                    target.height.toFloat() / bitmap.height,
                    target.width.toFloat() / bitmap.width
                )
                var result = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (scale * bitmap.height).toInt(),
                    false
                )
                // Only blur filters act here, in list order, and each one works on the previous
                // output. Other filter kinds are passed over.
                for (filter in filters) {
                    if (filter is FilterItem.Blur) {
                        result = applyBlur(
                            result,
                            filter.value,
                            component,
                            resolver,
                            target.resources.displayMetrics
                        )
                    }
                }
                onScaled(result)
            } else {
                target.addOnLayoutChangeListener(
                    BitmapLayoutListener(
                        bitmap,
                        target,
                        component,
                        resolver,
                        filters,
                        onScaled
                    )
                )
            }
        }


        @JvmStatic
        fun asyncWithMode(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Any?,
            defaults: Int
        ): DeferredCoroutine<Any?> {
            // Bit 1 of defaults discards the given context for an empty one, and bit 2 discards
            // the given start mode for DEFAULT. If bit 1 is clear, context must be non-null or the
            // !! throws.
            val coroutineContext: CoroutineContext? = if ((defaults and 1) != 0) EmptyCoroutineContext else context
            val coroutineStart = if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start
            val newContext = scope.newCoroutineContext(coroutineContext!!)
            // A lazy start keeps the block in a LazyDeferredCoroutine until it is awaited or
            // started. Every other mode creates an active DeferredCoroutine that start launches at
            // once.
            val dCoroutine = if (coroutineStart == CoroutineStart.LAZY) {
                LazyDeferredCoroutine(newContext, block)
            } else {
                DeferredCoroutine<Any?>(newContext, true)
            }
            dCoroutine.start(coroutineStart, dCoroutine, block)
            return dCoroutine
        }

        @JvmStatic
        fun buildCardValidator(config: CardValidationConfig): CardValidatorChain {
            val cardValidators = ValidatorList<Validator>()
            cardValidators.add(NullAccountCheck())
            cardValidators.add(CardNumberValidator())

            // Range checking is added only when config.a's a list is present. Its pairs are
            // parsed, each must satisfy to >= from, and the ranges are sorted before being
            // combined with the bin matcher.
            val cardNumberConfig = config.a
            val cardNumberRangesList = cardNumberConfig.a
            var matcher: ResolveFunction = ResolveFunction.EMPTY
            if (cardNumberRangesList != null) {
                val ranges = ArrayList<IntRangeFilter>()

                for (cardNumberRange in cardNumberRangesList) {
                    val from = cardNumberRange.first
                    val to = cardNumberRange.second

                    // parse two fields
                    val fromInt = parseCardBin(from)
                    val toInt = parseCardBin(to)
                    if (toInt < fromInt) {
                        // A reversed range aborts building the whole chain with an exception.
                        throw InvalidValueException("Invalid range specified: $to < $from")
                    }

                    ranges += IntRangeFilter(fromInt, toInt)
                }

                val cardNumberBinsConfig = cardNumberConfig.b
                // Without config.a's b, the combiner receives the still-empty matcher.
                val binMatcher = if (cardNumberBinsConfig != null) ResolveFunction(cardNumberBinsConfig) else matcher

                ranges.sortWith(ComparatorWrapper(RangeComparator))
                cardValidators.add(OrCombiner(ranges, binMatcher))
            }

            val expirationDateConfig = config.b

            // The flag d decides which single validator starts the expiration list.
            val expirationDateValidators = if (expirationDateConfig.d) {
                ValidatorList<Validator>().apply {
                    add(MonthDayValidator())
                }
            } else {
                ValidatorList<Validator>().apply {
                    add(PhoneValidator())
                }
            }
            // A date range check is added only when both b and a are present on the expiration
            // config. The optional c pattern replaces the matcher first, and the matcher is
            // otherwise still empty at this point.
            val yearReference = expirationDateConfig.b
            if (yearReference != null) {
                val month = expirationDateConfig.a
                if (month != null) {
                    val pattern = expirationDateConfig.c
                    if (pattern != null) {
                        matcher = ResolveFunction(pattern)
                    }

                    // Months outside 1..12 throw even after the pattern has been accepted.
                    if (month < 1 || month > 12) {
                        throw InvalidValueException("Invalid month specified: $month")
                    }


                    // Only the last two digits of the year reference are kept, so 125 becomes 25.
                    expirationDateValidators.add(
                        DateRangeChecker(
                            yearReference % 100,
                            month,
                            matcher
                        )
                    )
                }
            }

            return CardValidatorChain(
                cardValidators,
                expirationDateValidators,
                NameValidator(),
                DigitValidator(),
                CvvValidator()
            )
        }

        @JvmStatic
        fun Closeable?.closeWithSuppressed(cause: Throwable?) = when {
            // A null receiver is a no-op. With no pending cause, a failure from close propagates
            // normally.
            this == null -> Unit
            cause == null -> close()
            else -> try {
                close()
            } catch (closeException: Throwable) {
                // With a pending cause, a failure from close is attached to that cause instead of
                // replacing it, so the caller still sees the original error.
                cause.addSuppressed(closeException)
            }
        }

        @JvmStatic
        fun wrapFailure(exception: Throwable): Result.Failure {
            // Builds the raw failure value that a Result holds internally, the same shape
            // throwIfFailure checks for.
            return Result.Failure(exception)
        }

        @JvmStatic
        fun registerActivityResult(
            caller: ActivityResultCaller,
            contract: FixedIntentContract,
            callback: ActivityResultCallback<*>
        ): ActivityResultLauncher<*> {
            // Registering straight on a registry with a generated key works after the caller's
            // lifecycle has passed creation. A registry registration like this is not tied to a
            // lifecycle, so the launcher has to be unregistered by whoever holds it.
            return when (caller) {
                is ComponentActivity -> caller.activityResultRegistry.register(randomString(), contract, callback)
                is Fragment -> {
                    // A fragment uses its host activity's registry while attached. A detached
                    // fragment falls back to its own lifecycle-bound registration.
                    caller.activity?.activityResultRegistry?.register(randomString(), contract, callback)
                        ?: caller.registerForActivityResult(contract, callback)
                }
                else -> caller.registerForActivityResult(contract, callback)
            }
        }

        @JvmStatic
        fun findActivity(view: View): Activity {
            // Themed or otherwise wrapped contexts hide the Activity, so the chain of baseContext
            // values is walked until an Activity appears or the chain stops being a
            // ContextWrapper.
            var context: Context? = view.context
            if (context is Activity) return context
            if (context !is ContextWrapper) {
                throw IllegalStateException("Unknown view context $context")
            }

            do {
                if (context is Activity) return context
                context = (context as ContextWrapper).baseContext
            } while (context is ContextWrapper)

            // Reached when the chain ends without an Activity. The message shows the last context
            // seen, which may be null.
            throw IllegalStateException("Unknown view context $context")
        }

        @JvmStatic
        fun annotationClass(annotation: Annotation): KClass<out Annotation> {
            // The annotation's own interface type is returned as a KClass, not the runtime proxy
            // class of the annotation instance.
            return annotation.annotationType().kotlin
        }

        @JvmStatic
        fun applyBlur(
            bitmap: Bitmap,
            blur: Blur,
            component: ComponentRef,
            resolver: ExpressionResolver,
            displayMetrics: DisplayMetrics
        ): Bitmap {
            // The evaluated radius is clamped into the Int range. Shifting right by 31 gives 0 or
            // -1 only when the value fits, so 3000000000 has a high part of 1 and becomes
            // Int.MAX_VALUE.
            val radiusValue = (blur.radius.evaluate(resolver) as Number).toLong()
            // clamp the long value into the int range
            val high = radiusValue shr 31
            val radius = if (high != 0L && high != -1L) {
                if (radiusValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                radiusValue.toInt()
            }
            // A zero radius returns the input bitmap itself, untouched.
            if (radius == 0) {
                return bitmap
            }

            val radiusPx = DimensionUtil.toPx(radius, displayMetrics)
            // RenderScript blurs with a radius of at most 25, larger radii are reached by downscaling
            var blurRadius = 25
            val scaleFactor: Float
            // A radius above 25 px is reached by blurring at 25 on a bitmap shrunk by radiusPx /
            // 25. For 50 px, a 400x300 bitmap shrinks to 200x150 and is blurred at 25. The
            // returned bitmap stays at the smaller size.
            if (radiusPx > 25) {
                scaleFactor = radiusPx * 1.0f / 25
            } else {
                blurRadius = radiusPx
                scaleFactor = 1.0f
            }
            val result = if (scaleFactor != 1f) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scaleFactor).toInt(),
                    (bitmap.height / scaleFactor).toInt(),
                    false
                )
            } else {
                bitmap
            }

            // The component must be a ViewComponent, or the cast throws. Its RenderScript instance
            // backs the allocations and the intrinsic.
            val renderScript = (component as ViewComponent).renderScript.get()
            val input = Allocation.createFromBitmap(renderScript, result)
            val output = Allocation.createTyped(renderScript, input.type)
            val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            script.setRadius(blurRadius.toFloat())
            script.setInput(input)
            script.forEach(output)
            // The blurred pixels are copied back into result. With a scale of 1, result is the
            // input bitmap, so that bitmap is overwritten in place.
            output.copyTo(result)
            return result
        }

        @JvmStatic
        fun lifecycleScope(activity: Activity): CoroutineScope {
            // An activity that is not a LifecycleOwner gets GlobalScope, whose coroutines are not
            // cancelled when the activity is destroyed.
            return (activity as? LifecycleOwner)?.lifecycleScope ?: GlobalScope
        }

        @JvmStatic
        fun createDefaultCurvePoints(): ArrayList<CurvePoint> {
            // Seven points, so the capacity matches. The second value falls steadily from 100 to 0
            // as the first rises from 0 to 10000.
            return ArrayList<CurvePoint>(7).apply {
                add(CurvePoint(0L, 100.0))
                add(CurvePoint(500L, 95.0))
                add(CurvePoint(1000L, 85.0))
                add(CurvePoint(2000L, 70.0))
                add(CurvePoint(3500L, 50.0))
                add(CurvePoint(5000L, 25.0))
                add(CurvePoint(10000L, 0.0))
            }
        }

        @JvmStatic
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
            // Only a KClass backed by ClassReference works here, or the cast throws. The stored
            // Java class comes back unchanged, so it may be a primitive type.
            return (this as ClassReference).jClass as Class<T>
        }

        @JvmStatic
        fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
            val jClass = (this as ClassReference).jClass
            if (!jClass.isPrimitive) {
                return jClass as Class<T>
            }

            // Primitive classes are matched by name and swapped for their boxed types, and void
            // maps to java.lang.Void. Any other primitive name falls through and is returned
            // unchanged.
            return when (jClass.getName()) {
                "double" -> java.lang.Double::class.javaObjectType as Class<T>
                "int" -> java.lang.Integer::class.javaObjectType as Class<T>
                "byte" -> java.lang.Byte::class.javaObjectType as Class<T>
                "char" -> java.lang.Character::class.javaObjectType as Class<T>
                "long" -> java.lang.Long::class.javaObjectType as Class<T>
                "void" -> java.lang.Void::class.java as Class<T>
                "boolean" -> java.lang.Boolean::class.javaObjectType as Class<T>
                "float" -> java.lang.Float::class.javaObjectType as Class<T>
                "short" -> java.lang.Short::class.javaObjectType as Class<T>
                else -> jClass as Class<T>
            }
        }

        @JvmStatic
        fun <T : Any> KClass<T>.toPrimitiveClass(): Class<T>? {
            val jClass = (this as ClassReference).jClass
            if (jClass.isPrimitive) {
                return jClass as Class<T>?
            }

            // This is the reverse of toWrapperClass. Boxed types map to their primitives, and any
            // other reference class yields null.
            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType as Class<T>?
                "java.lang.Float" -> Float::class.javaPrimitiveType as Class<T>?
                "java.lang.Short" -> Short::class.javaPrimitiveType as Class<T>?
                "java.lang.Character" -> Char::class.javaPrimitiveType as Class<T>?
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType as Class<T>?
                "java.lang.Byte" -> Byte::class.javaPrimitiveType as Class<T>?
                "java.lang.Long" -> Long::class.javaPrimitiveType as Class<T>?
                "java.lang.Void" -> Void.TYPE as Class<T>?
                "java.lang.Double" -> Double::class.javaPrimitiveType as Class<T>?
                else -> null
            }
        }

        @JvmStatic
        fun findOwnerClass(
            fd: DeclarationDescriptor
        ): ClassifierDescriptor? = run {
            // A declaration without a container, or a package fragment itself, has no owning
            // class.
            val owner = fd.containingDeclaration ?: return@run null
            if (fd is PackageFragmentDescriptor) return@run null

            // The walk climbs until the container sits directly in a package, so the top-level
            // class is returned. For a method of Outer.Inner, the first step reaches Inner, whose
            // container Outer is top-level, and Outer is the answer. A top-level function or class
            // climbs into its package fragment and yields null.
            if (owner.containingDeclaration is PackageFragmentDescriptor) {
                if (owner is ClassifierDescriptor) owner else null
            } else {
                findOwnerClass(owner)
            }
        }

        @JvmStatic
        fun floatsAlmostEqual(f1: Float, f2: Float): Boolean {
            val scale = maxOf(Math.ulp(f1), Math.ulp(f2))
            // The equality test comes first so that equal infinities match, since their difference
            // would be NaN. NaN never matches. 1.0f and the float just below it differ by 2^-24,
            // which is under ulp(1.0f) = 2^-23, so they count as equal.
            return f1 == f2 || f1.minus(f2).absoluteValue < scale
        }

        @JvmStatic
        fun hasHeader(response: HttpResponse, name: String?): Boolean {
            // The return inside the inline forEach leaves hasHeader at the first match. Names are
            // compared with ==, with no case folding.
            response.headers.forEach { header ->
                if (header.name == name) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun launchWithContext(
            scope: CoroutineScope,
            context: ContinuationInterceptor?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): StandaloneCoroutine {
            // Bit 1 of defaults replaces the given context with an empty one, and bit 2 replaces
            // the given start with DEFAULT. Whatever remains after that must be non-null, or the
            // !! calls throw.
            var coroutineContext: CoroutineContext? = context
            if ((defaults and 1) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val coroutineStart: CoroutineStart? = if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start
            val newContext = scope.newCoroutineContext(coroutineContext!!)
            // A lazy start creates a LazyStandaloneCoroutine that waits for start or join. Other
            // modes create an active StandaloneCoroutine that start launches at once.
            val coroutine =
                if (coroutineStart == CoroutineStart.LAZY) LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(
                    newContext,
                    true
                )
            coroutine.start(coroutineStart!!, coroutine, block)
            return coroutine
        }
    }

    /**
     * Every error is returned through withCode with the same fixed value 4.
     */
    override fun mapError(
        error: ExternalError
    ) = error.withCode(4)

    /**
     * No retry is ever offered, whatever the error.
     */
    override fun retryPolicy(
        error: ExternalError
    ) = Results.of(RetryPolicy.noRetry)

    /**
     * Neither parse method reads its input. Both always report that no error body was recognized.
     */
    override fun parseErrorBody(body: ParamValue): ExternalError? = null
    override fun parseErrorBodyWithCode(errorBody: ParamValue, code: Int): ExternalError? = null
}
