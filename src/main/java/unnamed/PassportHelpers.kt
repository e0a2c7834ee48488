/*
 * Groups unrelated stateless helpers in one singleton that also serves as a ScopeCondition; the
 * object holds no fields, so calls share no state through it. The theme helpers map a ThemeMode
 * ordinal to a name or style resource, and resolve ordinal 3 through currentThemeMode. The
 * reflection helpers chain together: unboxIfInline asks expectedReceiverType for a receiver,
 * inlineClassOfType and inlineClassOf turn it into a Java class, and unboxMethod invokes that
 * class's unbox method. drainLoop delivers queued events through checkTerminated, and both read
 * the same QueueDrainState. Other helpers parse certificate timestamp records, map payment
 * statuses to numeric codes and build intents and activity results.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StyleRes
import com.google.android.gms.common.GoogleApiAvailability
import com.yandex.div.internal.widget.DivLayoutParams
import com.yandex.passport.R
import com.yandex.xplat.payment.sdk.AvailableMethods
import com.yandex.xplat.payment.sdk.PaymentMethod
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Method
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PassportHelpers : ScopeCondition {
    fun currentThemeMode(context: Context): ThemeMode {
        // Keeps only the night bits of uiMode, so other bits such as the device type do not affect
        // the comparison; any value other than NIGHT_YES, including an undefined night mode,
        // yields LIGHT.
        val systemUiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (systemUiMode == Configuration.UI_MODE_NIGHT_YES) ThemeMode.DARK else ThemeMode.LIGHT
    }

    fun unboxMethod(klass: Class<*>, descriptor: CallableDescriptor): Method {
        try {
            // Looks up a declared method with no parameters; a missing method becomes a
            // ReflectionInternalError that names both the class and the calling descriptor.
            return klass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw ReflectionInternalError("No unbox method found in inline class: $klass (calling $descriptor)")
        }
    }

    fun themeName(mode: ThemeMode): String {
        // Ordinals 0 and 2 both map to "light", and ordinal 3 is resolved to the system mode and
        // mapped again; any other ordinal throws InvalidValueException.
        when (mode.ordinal) {
            0, 2 -> return "light"
            1 -> return "dark"
            3 -> return themeName(currentThemeMode(AppContextProvider.applicationContext()))
        }
        throw InvalidValueException()
    }

    fun intercepted(continuation: SuspendContinuation): SuspendContinuation {
        // A continuation that cannot be intercepted is returned unchanged.
        return (continuation as? InterceptableContinuation)?.intercepted() ?: continuation
    }

    fun mapError(
        e: Throwable,
        trackId: String = "-1",
        backendErrorException: Exception = FailedResponseException(e),
        tokenResponseException: Exception = TokenResponseException(e),
        invalidTokenException: Exception = InvalidCredentialsException(),
        failedResponseException: Exception = FailedResponseException(e)
    ): Throwable {
        // Branches are tried in order, so a throwable matching several types takes the first one.
        // UnhandledResponseException is thrown here instead of returned. The four trailing
        // parameters let callers replace the mapped exception for their error types, and anything
        // unmatched is returned as is.
        return when (e) {
            is UnhandledResponseException -> throw UnhandledResponseFailure()
            is TrackedError -> TrackedErrorException(trackId)
            is MalformedResponseError -> TokenResponseException(e)
            is MessageException -> MessageException(e.message.toString())
            is IOException, is JSONException, is SerializationFailure -> FailedResponseException(e)
            is BackendError -> backendErrorException
            is TokenResponseError -> tokenResponseException
            is InvalidTokenError -> invalidTokenException
            is FailedResponseError -> failedResponseException
            else -> e
        }
    }

    // A single element is stored as is, several elements as an ArrayList
    fun appendToInlineList(list: Any?, element: kotlinx.coroutines.internal.a): Any? {
        // Example: null plus A returns A; A plus B returns a new list [A, B]; adding C to that
        // list mutates it in place and returns the same instance. Callers must therefore keep the
        // returned value.
        if (list == null) {
            return element
        }
        if (list is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (list as ArrayList<Any?>).add(element)
            return list
        }
        val result = ArrayList<Any?>(4)
        result.add(list)
        result.add(element)
        return result
    }

    fun stripNonAscii(s: String): String {
        // The pattern is compiled on every call. It removes every character outside 0x00 to 0x7F,
        // so "café" becomes "caf"; pure ASCII input is returned with the same content.
        val pattern = Pattern.compile("[^\\x00-\\x7F]")
        return pattern.matcher(s).replaceAll("")
    }

    fun renderName(name: DeclarationName): String {
        val asString = name.asString()
        // Escapes a name that is a keyword or has any character that is neither a letter, a digit
        // nor an underscore, so "my-name" renders as `my-name`; an empty name has no such
        // character and stays unescaped unless it is in the keyword set.
        val shouldEscape = KeywordSet.KEYWORDS.contains(asString) ||
            asString.any { !Character.isLetterOrDigit(it) && it != '_' }
        return if (shouldEscape) "`" + name.asString() + "`" else name.asString()
    }

    fun renderFqName(segments: List<DeclarationName>): String {
        val builder = StringBuilder()
        for (segment in segments) {
            // The separator depends on what has been written so far, so a first segment that
            // renders as empty text gets no leading dot after it. An empty list yields "".
            if (builder.length > 0) {
                builder.append(".")
            }
            builder.append(renderName(segment))
        }
        return builder.toString()
    }

    fun replaceSimpleType(
        type: SimpleTypeModel,
        newArguments: List<*> = type.arguments(),
        newAttributes: TypeAttributesModel = type.attributes()
    ): SimpleTypeModel {
        // Returns the same instance when nothing changes. An empty argument list does not clear
        // the type's existing arguments: together with new attributes it only swaps attributes;
        // otherwise the type is rebuilt from its constructor and nullability.
        if (newArguments.isEmpty() && newAttributes === type.attributes()) {
            return type
        }
        if (newArguments.isEmpty()) {
            return type.replaceAttributes(newAttributes)
        }
        return TypeFactory.simpleType(newAttributes, type.typeConstructor(), newArguments, type.isMarkedNullable(), null)
    }

    fun replaceType(
        type: TypeModel,
        newArguments: List<*> = type.arguments(),
        newAnnotations: AnnotationsModel = type.annotations,
        newArgumentsForUpperBound: List<*> = newArguments
    ): TypeModel {
        // Short-circuits when the arguments are empty or identical by reference and the
        // annotations are the same instance; a copy that is equal but not identical still leads to
        // a rebuild.
        if ((newArguments.isEmpty() || newArguments === type.arguments()) && newAnnotations === type.annotations) {
            return type
        }
        // An empty composite annotations value is normalized to the shared EMPTY instance before
        // it is merged into the attributes.
        val attributes = MiscHelpers.replaceAnnotations(
            type.attributes(),
            if (newAnnotations is CompositeAnnotationsModel && newAnnotations.isEmpty()) AnnotationsModel.COMPANION.EMPTY else newAnnotations
        )
        // For a flexible type both bounds are rebuilt with the same attributes, but the upper
        // bound gets its own argument list, which defaults to the lower bound's arguments.
        return when (val unwrapped = type.unwrap()) {
            is FlexibleTypeModel -> TypeFactory.flexibleType(
                replaceSimpleType(unwrapped.lowerBound, newArguments, attributes),
                replaceSimpleType(unwrapped.upperBound, newArgumentsForUpperBound, attributes)
            )
            is SimpleTypeModel -> replaceSimpleType(unwrapped, newArguments, attributes)
            else -> throw InvalidValueException()
        }
    }

    // Reads the signed certificate timestamps stored in the certificate extension
    @Throws(IOException::class)
    fun readCertificateRecords(certificate: X509Certificate): List<CertificateRecord> {
        // The extension value is an OCTET STRING that wraps a DER octet string, so it is unwrapped
        // twice to reach the raw list bytes.
        val octets = (Asn1Node.fromBytes(OctetStringObject.parse(certificate.getExtensionValue("1.3.6.1.4.1.11129.2.4.2")).octets) as DerOctets).octets
        val records = ArrayList<CertificateRecord>()
        val input = ByteArrayInputStream(octets)
        // Skip the two-byte length of the list
        input.read()
        // Only the second length byte is checked for end of stream; if it is present, the first
        // one was too.
        if (input.read() < 0) {
            throw EOFException()
        }
        // Loops while more than two bytes remain, so one or two trailing bytes are ignored without
        // an error.
        while (input.available() > 2) {
            val high = input.read()
            val low = input.read()
            if (low < 0) {
                throw EOFException()
            }
            // Each entry is prefixed by a big-endian two-byte length: high 0x01 and low 0x2C give
            // 256 + 44 = 300 bytes.
            val length = high shl 8 or low
            val entry: ByteArray
            if (length < 1) {
                entry = EmptyArrays.BYTES
            } else {
                entry = ByteArray(length)
                // A short read means the entry claims more bytes than the list holds, and parsing
                // stops with EOFException.
                if (length != StreamUtils.readFully(input, entry, length)) {
                    throw EOFException()
                }
            }
            val entryInput = ByteArrayInputStream(entry)
            val versionNumber = RuntimeHelpers.readNumber(1, entryInput).toInt()
            val version = CertVersion.values().firstOrNull { it.number == versionNumber } ?: CertVersion.UNKNOWN_VERSION
            // Only V1 entries are accepted; a version byte matching no known CertVersion maps to
            // UNKNOWN_VERSION and is rejected here as well.
            if (version != CertVersion.V1) {
                throw SctParseException("Unknown version: $version")
            }
            // Fixed layout after the version: a 32-byte log id, an 8-byte timestamp, then
            // length-prefixed extensions.
            val logId = ByteArray(32)
            val read = entryInput.read(logId)
            if (read < 32) {
                throw IOException("Not enough bytes: Expected 32, got $read.")
            }
            val timestamp = RuntimeHelpers.readNumber(8, entryInput)
            val extensions = RuntimeHelpers.readVariableBytes(entryInput)
            val hashCode = RuntimeHelpers.readNumber(1, entryInput).toInt()
            // Zero is the not-found value for the lookup; the hash code is compared against the
            // values UnboxedEnums returns for 7, and the error shows the code in hex.
            val hashAlgorithm = UnboxedEnums.values(7).firstOrNull { UnboxedEnums.codeOf(it) == hashCode } ?: 0
            if (hashAlgorithm == 0) {
                throw SctParseException("Unknown hash algorithm: " + hashCode.toString(16))
            }
            val signatureCode = RuntimeHelpers.readNumber(1, entryInput).toInt()
            // Same lookup for the signature code, against the values UnboxedEnums returns for 4;
            // zero again means no match.
            val signatureAlgorithm = UnboxedEnums.values(4).firstOrNull { UnboxedEnums.codeOf(it) == signatureCode } ?: 0
            if (signatureAlgorithm == 0) {
                throw SctParseException("Unknown signature algorithm: " + signatureCode.toString(16))
            }
            val signatureValue = RuntimeHelpers.readVariableBytes(entryInput)
            records.add(
                CertificateRecord(
                    version,
                    LogId(logId),
                    timestamp,
                    SignatureParams(hashAlgorithm, signatureAlgorithm, signatureValue),
                    extensions
                )
            )
        }
        // Returns a read-only list rather than the mutable ArrayList built above.
        return records.toList()
    }

    fun parseInts(s: String, pattern: Pattern): ArrayList<Int> {
        val result = ArrayList<Int>()
        // Parts that fail to parse are dropped without an error. Example: "10;abc;-4" split on ";"
        // gives [10, -4]; "" gives an empty list, and " 3" is dropped because of its space.
        for (part in s.split(pattern)) {
            var value: Int? = null
            try {
                value = Integer.parseInt(part)
            } catch (e: NumberFormatException) {
            }
            if (value != null) {
                result.add(value)
            }
        }
        return result
    }

    fun jsonArrayToString(array: JSONArray): String {
        return JsonCopy.copyArray(array, 1).toString()
    }

    fun jsonObjectToString(jsonObject: JSONObject): String {
        return JsonCopy.copyObject(jsonObject, 1).toString()
    }

    @StyleRes
    fun dialogThemeRes(mode: ThemeMode, context: Context): Int {
        // Ordinals 0 and 2 share the light dialog style; ordinal 3 follows the system mode through
        // currentThemeMode.
        when (mode.ordinal) {
            0, 2 -> return R.style.Passport_Theme_AutoLoginDialog_Light
            1 -> return R.style.Passport_Theme_AutoLoginDialog_Dark
            3 -> return dialogThemeRes(currentThemeMode(context), context)
        }
        throw InvalidValueException()
    }

    @StyleRes
    fun immersiveThemeRes(mode: ThemeMode, context: Context): Int {
        // Unlike themeRes and dialogThemeRes, ordinal 2 has its own Custom immersive style here.
        when (mode.ordinal) {
            0 -> return R.style.PassportNext_Theme_Light_Immersive
            1 -> return R.style.PassportNext_Theme_Dark_Immersive
            2 -> return R.style.PassportNext_Theme_Custom_Immersive
            3 -> return immersiveThemeRes(currentThemeMode(context), context)
        }
        throw InvalidValueException()
    }

    fun inlineClassOf(declaration: DeclarationModel?): Class<*>? {
        // Returns null for any declaration that is not an inline class, but throws when an inline
        // class has no mappable Java class.
        if (declaration is ClassModel && InlineClassChecks.isInlineClass(declaration)) {
            return JavaClassMapper.toJavaClass(declaration)
                ?: throw ReflectionInternalError(
                    "Class object for the class " + declaration.name + " cannot be found (classId=" +
                        ClassIds.classIdOf(declaration as ClassifierModel) + ")"
                )
        }
        return null
    }

    fun inlineClassOfType(type: TypeModel): Class<*>? {
        val klass = inlineClassOf(type.typeConstructor().declarationDescriptor()) ?: return null
        // A non-nullable inline type always yields its class. A nullable one yields it only when
        // the underlying type is neither nullable nor primitive; for example a nullable inline
        // type over Int returns null.
        if (!TypeNullability.isNullable(type)) {
            return klass
        }
        val underlying = InlineClassChecks.underlyingType(type) ?: return null
        if (!TypeNullability.isNullable(underlying) && !BuiltInTypes.isPrimitive(underlying)) {
            return klass
        }
        return null
    }

    @StyleRes
    fun themeRes(mode: ThemeMode, context: Context): Int {
        // Ordinals 0 and 2 share the light style, and ordinal 3 follows the system mode.
        when (mode.ordinal) {
            0, 2 -> return R.style.Passport_Theme_Light
            1 -> return R.style.Passport_Theme_Dark
            3 -> return themeRes(currentThemeMode(context), context)
        }
        throw InvalidValueException()
    }

    @StyleRes
    fun transparentThemeRes(mode: ThemeMode, context: Context): Int {
        // Ordinal 2 falls back to the light transparent style; there is no separate custom variant
        // here.
        when (mode.ordinal) {
            0 -> return R.style.Passport_Theme_Light_Transparent
            1 -> return R.style.Passport_Theme_Dark_Transparent
            2 -> return R.style.Passport_Theme_Light_Transparent
            3 -> return transparentThemeRes(currentThemeMode(context), context)
        }
        throw InvalidValueException()
    }

    fun resultWithData(resultCode: Int, data: Bundle): ActivityResult {
        // The bundle is carried as extras of a fresh Intent with no action or component.
        val intent = Intent()
        intent.putExtras(data)
        return ActivityResult(resultCode, intent)
    }

    @StyleRes
    fun paranjaThemeRes(mode: ThemeMode, context: Context): Int {
        // Ordinal 2 has its own Custom paranja style, like immersiveThemeRes.
        when (mode.ordinal) {
            0 -> return R.style.PassportNext_Theme_Light_Transparent_Paranja
            1 -> return R.style.PassportNext_Theme_Dark_Transparent_Paranja
            2 -> return R.style.PassportNext_Theme_Custom_Transparent_Paranja
            3 -> return paranjaThemeRes(currentThemeMode(context), context)
        }
        throw InvalidValueException()
    }

    fun tryLoadClass(loader: ClassLoader, fqName: String): Class<*>? {
        try {
            // Passing false means static initializers do not run during lookup. Only
            // ClassNotFoundException becomes null; linkage errors propagate.
            return Class.forName(fqName, false, loader)
        } catch (e: ClassNotFoundException) {
            return null
        }
    }

    fun findPaymentMethod(methods: AvailableMethods, id: String): PaymentMethod? {
        // The first method in iteration order whose a field equals the id, or whose b collection
        // contains it, wins; otherwise null.
        for (item in methods.a as Iterable<*>) {
            val method = item as PaymentMethod
            if (method.a == id || method.b.contains(id)) {
                return method
            }
        }
        return null
    }

    fun combineWith(flow: DataFlow, other: kotlinx.coroutines.flow.a, transform: TriFunction): BlockFlow<Any?> {
        // Only wraps a CombineBlock in a BlockFlow; nothing is collected until the returned flow
        // is collected.
        return BlockFlow(CombineBlock(flow, other, transform, null))
    }

    fun copyLayoutParams(target: ViewGroup.LayoutParams, source: ViewGroup.LayoutParams?) {
        // A null source leaves the target untouched; width and height are copied whenever a source
        // is given.
        if (source == null) {
            return
        }
        target.width = source.width
        target.height = source.height
        // Margins are copied only when both sides carry them, and start and end margins only when
        // the source has relative margins set.
        if (target is ViewGroup.MarginLayoutParams && source is ViewGroup.MarginLayoutParams) {
            target.leftMargin = source.leftMargin
            target.topMargin = source.topMargin
            target.rightMargin = source.rightMargin
            target.bottomMargin = source.bottomMargin
            if (source.isMarginRelative) {
                target.marginStart = source.marginStart
                target.marginEnd = source.marginEnd
            }
        }
        // The DivLayoutParams fields h and g are copied only when both sides are that type.
        if (target is DivLayoutParams && source is DivLayoutParams) {
            target.h = source.h
            target.g = source.g
        }
    }

    fun asSimpleType(type: TypeModel): SimpleTypeModel {
        // Flexible or other unwrapped types fail with IllegalStateException that prints the type.
        return type.unwrap() as? SimpleTypeModel
            ?: throw IllegalStateException("This is should be simple type: $type")
    }

    fun checkTerminated(
        done: Boolean,
        empty: Boolean,
        observer: EventObserver,
        queue: DrainQueue,
        disposable: Cancellable?,
        state: QueueDrainState
    ): Boolean {
        // Cancellation is checked first and wins over done, clearing the queue. Returns true when
        // the caller must stop draining.
        if (state.cancelled) {
            queue.clear()
            disposable!!.dispose()
            return true
        }
        // An error is delivered as soon as the source is done, discarding queued items; completion
        // waits until the queue is empty, so pending items are still delivered first.
        if (done) {
            val error = state.error
            if (error != null) {
                queue.clear()
                disposable?.dispose()
                observer.onError(error)
                return true
            }
            if (empty) {
                disposable?.dispose()
                observer.onComplete()
                return true
            }
        }
        return false
    }

    fun unboxIfInline(value: Any?, descriptor: CallableDescriptor): Any? {
        // The underlying property of an inline class already returns the raw value, so it is not
        // unboxed again.
        if (descriptor is PropertyModel && InlineClassChecks.isUnderlyingProperty(descriptor as VariableModel)) {
            return value
        }
        val receiverType = expectedReceiverType(descriptor) ?: return value
        val klass = inlineClassOfType(receiverType) ?: return value
        // The unbox method is invoked reflectively on the value itself with no arguments; when
        // there is no receiver or no inline class, the value is returned unchanged.
        return unboxMethod(klass, descriptor).invoke(value)
    }

    fun createImageLoader(context: Context): DefaultImageLoader {
        // The memory cache, disk cache and call factory are wrapped in lazies, so each is created
        // on first use rather than when the loader is built.
        val builder = ImageLoaderFactory.Builder(context)
        return DefaultImageLoader(
            builder.applicationContext,
            builder.defaults,
            Lazies.of(MemoryCacheInitializer(builder)),
            Lazies.of(DiskCacheInitializer(builder)),
            Lazies.of(CallFactoryInitializer.INSTANCE),
            ComponentRegistry(),
            builder.options
        )
    }

    fun createUnintercepted(block: SuspendBlock, receiver: Any?, completion: SuspendContinuation): SuspendContinuation {
        // A block that supports create builds the continuation itself; otherwise the wrapper is
        // chosen by whether the completion's context is the EmptyContext instance.
        if (block is CreatableContinuation) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        return if (context === EmptyContext.INSTANCE) {
            EmptyContextStartContinuation(block, receiver, completion)
        } else {
            ContextStartContinuation(completion, context, block, receiver)
        }
    }

    fun wrapInlineClassAware(caller: CallerModel, descriptor: MemberDescriptorModel, isDefault: Boolean): CallerModel {
        // Wrapping is needed when any of four conditions holds: an underlying-property getter, an
        // inline-class parameter, an inline-class return type, or an inline-class receiver. The
        // receiver check is skipped for bound callers.
        val needsWrapping = InlineClassChecks.isUnderlyingPropertyGetter(descriptor) ||
            descriptor.valueParameters().any { InlineClassChecks.isInlineClassType(it.type) } ||
            descriptor.returnType?.let { InlineClassChecks.isInlineClassType(it) } == true ||
            (caller !is BoundCallerModel && expectedReceiverType(descriptor)?.let { InlineClassChecks.isInlineClassType(it) } == true)
        return if (needsWrapping) InlineAwareCaller(caller, descriptor, isDefault) else caller
    }

    fun intentFor(context: Context, activityClass: Class<*>?, extras: Bundle): Intent {
        val intent = Intent(context, activityClass)
        // replaceExtras swaps in the given bundle as the intent's whole extra set.
        intent.replaceExtras(extras)
        return intent
    }

    @NonNull
    fun vkAuthIntent(clientId: Int, @NonNull permissions: List<String>): Intent {
        val extras = Bundle()
        extras.putString("version", "5.21")
        extras.putInt("client_id", clientId)
        extras.putBoolean("revoke", true)
        // Permissions are joined with commas, so ["friends", "wall"] becomes "friends,wall"; an
        // empty list gives "".
        extras.putString("scope", TextUtils.join(",", permissions))

        // Setting the package makes the intent explicit to that one app; if it is not installed,
        // nothing can handle the intent.
        val launchIntent = Intent("com.vkontakte.android.action.SDK_AUTH", null).apply {
            `package` = "com.vkontakte.android"
            putExtras(extras)
        }

        return launchIntent
    }

    /**
     * Statuses are checked in order and the first match returns. An unmatched status ends at 1.
     */
    fun errorCodeFor(response: PaymentStatusResponse): Int {
        val status = response.status
        if (status == "authorization_reject") {
            return 11
        }
        if (status == "expired_card") {
            return 7
        }
        if (status == "not_enough_funds") {
            return 10
        }
        // "error" maps to 6 only with code "technical_error" and state "failed"; other "error"
        // responses fall through.
        if (status == "fail_3ds" ||
            (status == "error" && response.code == "technical_error" && response.state == "failed")
        ) {
            return 6
        }
        if (status == "invalid_processing_request") {
            return 8
        }
        if (status == "limit_exceeded") {
            return 9
        }
        if (status == "payment_timeout") {
            return 14
        }
        if (status == "promocode_already_used") {
            return 15
        }
        if (status == "restricted_card") {
            return 16
        }
        if (status == "payment_gateway_technical_error") {
            return 13
        }
        if (status == "transaction_not_permitted") {
            return 17
        }
        if (status == "user_cancelled") {
            return 18
        }
        if (status == "operation_cancelled") {
            return 12
        }
        if (status == "need_to_unbind_sbp_token") {
            return 27
        }
        if (status == "too_many_cards") {
            return 22
        }
        val description = response.description
        // "too_many_cards" is also accepted from the description, and this check runs before the
        // "failed" branch, so status "failed" with that description gives 22.
        if (description != null && description == "too_many_cards") {
            return 22
        }
        if (status == "failed") {
            // The exact description is tested before the prefix because it also starts with
            // "verification failed": "verification failed, wrong_guess" gives 25, while
            // "verification failed, timeout" gives 26.
            if (description == "verification failed, wrong_guess") {
                return 25
            }
            if (description?.startsWith("verification failed") == true) {
                return 26
            }
        }
        return 1
    }

    fun distinctUntilChanged(flow: DataFlow): DataFlow {
        // A state flow is returned as is, and so is a distinct flow that already uses the default
        // key selector and equivalence, which avoids wrapping the same flow twice.
        if (flow is StateDataFlow) {
            return flow
        }
        if (flow is DistinctDataFlow &&
            flow.keySelector === FlowDefaults.DEFAULT_KEY_SELECTOR &&
            flow.areEquivalent === FlowDefaults.DEFAULT_EQUIVALENCE
        ) {
            return flow
        }
        return DistinctDataFlow(flow)
    }

    fun drainLoop(queue: PollableQueue, observer: EventObserver, disposable: Cancellable?, state: QueueDrainState) {
        // missed counts drain requests still pending. leave(-missed) subtracts the handled ones
        // and returns what is left; zero means no other caller asked to drain meanwhile, so the
        // loop may exit.
        var missed = 1
        while (!checkTerminated(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
            while (true) {
                val done = state.done
                val value = queue.poll()
                // A null poll result is treated as an empty queue, so null values cannot be
                // delivered through this loop.
                val empty = value == null
                if (checkTerminated(done, empty, observer, queue, disposable, state)) {
                    return
                }
                if (empty) {
                    missed = state.leave(-missed)
                    if (missed == 0) {
                        return
                    }
                    break
                }
                state.accept(observer, value)
            }
        }
    }

    fun isErrorCode24(error: PaymentKitError): Boolean {
        // Errors without details get code 1, so only a DetailedError can report code 24.
        val details = if (error is DetailedError) error.details() else ErrorDetails(1, 1, null, null, error.message)
        return details.code == 24
    }

    suspend fun first(flow: DataFlow): Any? {
        val holder = ValueHolder<Any?>()
        // The NULL sentinel separates "no element collected" from a collected null value.
        holder.value = InternalSymbols.NULL
        val collector = FirstValueCollector(holder)
        try {
            flow.collect(collector)
        } catch (e: FlowAbortedException) {
            // An abort thrown by some other collector is not ours and is rethrown; ours only means
            // the first value arrived.
            if (e.owner !== collector) {
                throw e
            }
        }
        val value = holder.value
        if (value === InternalSymbols.NULL) {
            throw NoSuchElementException("Expected at least one element")
        }
        return value
    }

    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val instance = GoogleApiAvailability.getInstance()
        // Returns true only when the availability check reports exactly 0; any other result counts
        // as unavailable.
        return instance.isGooglePlayServicesAvailable(context) == 0
    }

    fun expectedReceiverType(descriptor: CallableDescriptor): TypeModel? {
        val extensionReceiver = descriptor.extensionReceiverParameter()
        val dispatchReceiver = descriptor.dispatchReceiverParameter()
        // The extension receiver takes priority. A constructor uses its dispatch receiver's type,
        // and other members use their containing class's default type; if the container is not a
        // class, the result is null.
        if (extensionReceiver != null) {
            return extensionReceiver.type
        }
        if (dispatchReceiver != null) {
            if (descriptor is ConstructorModel) {
                return dispatchReceiver.type
            }
            val container = descriptor.containingDeclaration() as? ClassModel
            if (container != null) {
                return container.defaultType()
            }
        }
        return null
    }

    fun requireValue(source: NamedValueSource): Any? {
        try {
            // Only MissingValueException is turned into a "<name> required" failure; any other
            // exception from get propagates unchanged.
            return source.get()
        } catch (e: MissingValueException) {
            // fail() always throws
            MiscHelpers.fail(source.name + " required")
            throw NullPointerException()
        }
    }

    fun styleText(view: View) {
        // Any view that is not a TextView fails here with ClassCastException.
        val textView = view as TextView
        textView.textSize = 16.0f
        TextViewStyling.setTextColorResource(textView, R.color.passport_logout_primary)
        TextViewStyling.setFontResource(textView, R.font.ya_regular)
        TextViewStyling.setLineSpacing(textView, Dimensions.dp(1))
        textView.gravity = 16
    }

    fun isDebuggable(context: Context): Boolean {
        // Tests a single bit of the application flags.
        return (context.applicationInfo.flags and 2) != 0
    }

    fun isPrimaryEnvironment(environment: EnvironmentModel?): Boolean {
        // A null environment compares unequal and yields false.
        return environment == EnvironmentModel.PRIMARY
    }

    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.length == 0
    }

    fun launchIn(flow: LaunchableFlow, scope: CoroutineScopeHandle) {
        // Starts collecting the flow in a coroutine of the given scope and returns without waiting
        // for it.
        RuntimeHelpers.launch(scope, block = CollectFlowBlock(flow, null))
    }

    fun nullIfEmpty(s: String?): String? {
        // Only null and "" become null; whitespace such as " " is kept.
        return if (s == null || s.length == 0) null else s
    }

    fun resultWithoutData(resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, null)
    }

    fun checkArgumentWithMessage(@NonNull message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    @NonNull
    fun checkNotNullArgument(@Nullable o: Any?) {
        if (o == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        // Equality passes, so toIndex may equal size as an exclusive end; the lower bound is not
        // checked.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    override fun isSatisfied(scope: ConditionScope): Boolean {
        // Fails with ClassCastException if the scope's component is not an EnabledFlag.
        return (ScopeComponents.of(scope).component() as EnabledFlag).isEnabled()
    }
}
