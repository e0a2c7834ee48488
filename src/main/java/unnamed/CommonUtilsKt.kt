/*
 * Helpers for a compiler type system, JSON parsing and encoding errors, Android result codes,
 * URIs, text styles and payment formatting. Most functions are independent extensions. The main
 * chains are these: the type checks isValueClassType and isDenotableTypeAlias call each other;
 * buildMethodSignature renders types through renderType and feeds weakIntrinsicId; every JSON
 * error message shortens its input through truncateAround; formatTotal formats through
 * formatAmountWithCurrency and getCurrencySymbol. Only EMPTY_ARRAY is shared, and it is returned
 * as is for empty collections.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import androidx.activity.result.ActivityResult
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.WebAmProperties
import com.yandex.payment.sdk.core.data.PayMethodMarkup
import com.yandex.payment.sdk.core.data.PaymentSettings
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import org.json.JSONObject

/**
 * Returned by toObjectArray for an empty collection, so callers get the same instance and must not
 * write to it.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * True only for a companion object whose outer class id is listed in
 * IntrinsicCompanionIds.classIds; if the class id is null, the lookup is contains(null).
 */
fun ClassDescriptorRef.containsSpecialName(): Boolean =
    DescriptorChecks.isCompanionObject(this) &&
        IntrinsicCompanionIds.classIds.contains(DescriptorNames.classIdOf(this)?.outerClassId())

fun isMediaContentUri(uri: Uri?): Boolean =
    uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

/**
 * True only when the type's classifier is a type parameter whose representative upper bound is
 * itself a value class type, which may recurse through isValueClassType for nested parameters.
 */
fun KotlinTypeRef.isDenotableTypeAlias(): Boolean {
    val parameter = this.typeConstructor().declaredClassifier() as? TypeParameterRef ?: return false
    return TypeParameterBounds.representativeUpperBound(parameter).isValueClassType()
}

/**
 * Keeps items that are neither null nor ItemState.Default, in their original order; a
 * non-ItemState element fails the cast.
 */
fun ArrayList<Any?>.filterNonDefault(): ItemList<Any?> {
    val result: ItemList<Any?> = ItemList()

    return result.also { filtered ->
        for (item in this) {
            val state = item as ItemState?
            if (state != null && state !== ItemState.Default)
                filtered.add(item)
        }
    }
}

fun KotlinTypeRef.renderType(): JvmTypeRef =
    TypeMapping.mapType(this, SignatureTypeFactory.instance, TypeMappingModes.defaultMode) as JvmTypeRef

/**
 * Inputs shorter than 200 chars are returned whole. For length 500 and index 100 the result is
 * "....." + chars 70..130 + ".....", and each marker appears only when text was cut on that side.
 */
fun CharSequence.truncateAround(index: Int): CharSequence =
    if (this.length < 200) this else {
        if (index == -1) {
            // If we were unable to get context of a token, dump the tail of our file
            val endIndex = this.length - 60
            if (endIndex > 0) this.subSequence(endIndex, this.length).toString() + "....." else this
        } else {
            val startIndex = index - 30
            val endIndex = index + 30
            val prefix = if (startIndex > 0) "....." else ""
            val suffix = if (endIndex < this.length) "....." else ""
            val startFrom = if (startIndex < 0) 0 else startIndex
            val endAt = if (endIndex > this.length) this.length else endIndex

            prefix + this.subSequence(startFrom, endAt).toString() + suffix
        }
    }

/**
 * JSONObject.NULL is treated like a missing key, so both throw missingValue; a present value that
 * fails the validator throws invalidValue.
 */
fun JSONObject.readTypeOrThrow(validator: ValueValidator, logger: ParsingLogger, env: ParsingEnvironment): Any {
    var value: Any? = this.opt("type")
    if (value == JSONObject.NULL) {
        value = null
    }
    if (value == null) {
        throw ParsingErrors.missingValue("type", this)
    }
    if (!validator.isValid(value)) {
        throw ParsingErrors.invalidValue(this, "type", value)
    }
    return value
}

fun JSONObject.readType(logger: ParsingLogger, env: ParsingEnvironment): Any =
    readTypeOrThrow(TypeValueValidator(2), logger, env)

/**
 * Same lookup as readTypeOrThrow, but absence gives null and an invalid value is logged and then
 * dropped as null instead of thrown.
 */
fun JSONObject.readTypeOrNull(validator: ValueValidator, logger: ParsingLogger, env: ParsingEnvironment): Any? {
    var value: Any? = this.opt("type")
    if (value == JSONObject.NULL) {
        value = null
    }
    if (value == null) {
        return null
    }
    if (validator.isValid(value)) {
        return value
    }
    logger.logError(ParsingErrors.invalidValue(this, "type", value))
    return null
}

fun LookupRecorder.recordScopeOwnerName(location: LookupLocationRef, scopeOwner: PackageOwnerRef, name: NameRef) {
    scopeOwner.fqName().asString()
    name.asString()
}

// Nothing is recorded for class scope owners.
fun LookupRecorder.recordClassScopeOwnerName(location: LookupLocationRef, scopeOwner: ClassDescriptorRef, name: NameRef) {
}

/**
 * Precedence is (inline class and not Result) or isDenotableTypeAlias, so a type parameter bounded
 * by a value class also counts, while Result itself never does through the first branch.
 */
fun KotlinTypeRef.isValueClassType(): Boolean {
    val classifier = this.typeConstructor().declaredClassifier()
    return classifier != null && InlineClasses.isInlineClass(classifier) &&
        DescriptorNames.fqNameOf(classifier as ClassDescriptorRef) != BuiltinNames.resultFqName ||
        this.isDenotableTypeAlias()
}

/**
 * Searches directory[0..segments.size-1] for index+1; -low-1 inverted gives low back. With
 * directory [3, 7, 10] and index 4, key 5 misses and the call returns 1.
 */
fun SegmentedBytes.findSegmentIndex(index: Int): Int {
    val key = index + 1
    val directory = this.directory
    var low = 0
    var high = this.segments.size - 1
    // Binary search over the directory; a miss yields the insertion point.
    while (low <= high) {
        val mid = (low + high) ushr 1
        val value = directory[mid]
        if (value < key) {
            low = mid + 1
        } else if (value > key) {
            high = mid - 1
        } else {
            return mid
        }
    }
    val notFound = -low - 1
    return notFound.inv()
}

/**
 * The flush pushes everything printed into the StringWriter before its contents are read.
 */
fun Throwable.stackTraceToString(): String =
    StringWriter().apply {
        val p = PrintWriter(this)
        printStackTrace(p)
        p.flush()
    }.toString()

/**
 * Fails at the reader's current position, so the error points at where the non-finite number was
 * read.
 */
fun JsonReader.throwNonFiniteNumber(result: Number): Nothing {
    return fail(
        position,
        "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )
}

/**
 * Only Ok carries an extra Bundle (an empty one); a failure passes its exception under
 * "exception", and the other cases carry only a result code.
 */
fun FlowResult.toActivityResult(): ActivityResult {
    return when (this) {
        FlowResult.Ok -> ActivityResults.withData(Activity.RESULT_OK, Bundle())
        FlowResult.Canceled -> ActivityResults.withCode(Activity.RESULT_CANCELED)
        FlowResult.Rejected -> ActivityResults.withCode(6)
        is FlowResult.Failed -> ActivityResults.withData(
            13,
            bundleOf("exception" to this.exception)
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Each outcome maps to a fixed result code; ShowUrl and OpenUrl pass the URL, and LoggedIn passes
 * two values taken from its Uid.
 */
fun LoginResult.toActivityResult(): ActivityResult {
    return when (this) {
        is LoginResult.Success -> ActivityResults.withCode(Activity.RESULT_OK)
        LoginResult.Aborted -> ActivityResults.withCode(666)
        is LoginResult.ShowUrl -> ActivityResults.withData(
            42,
            bundleOf(
                "passport-result-url" to this.url,
                "passport-result-purpose" to this.purpose
            )
        )
        is LoginResult.Failure -> ActivityResults.withData(
            13,
            bundleOf("exception" to this.exception)
        )
        is LoginResult.LoggedIn -> {
            val account: Uid = this.uid
            ActivityResults.withData(
                392,
                bundleOf(
                    "passport-result-environment" to account.b().a,
                    "passport-result-uid" to account.b
                )
            )
        }
        is LoginResult.OpenUrl -> ActivityResults.withData(
            43,
            bundleOf("passport-result-url" to this.url)
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Copies elements through the iterator rather than trusting size. A collection that yields fewer
 * elements than it reported gets a trimmed copy; one that yields more grows the array.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    var result = EMPTY_ARRAY
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            result = arrayOfNulls<Any>(size)
            var index = 0
            // The array grows when the collection yields more elements than its reported size.
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about 1.5x, for example next 4 gives (13 ushr 1) = 6. An
                    // overflowing result caps at 2147483645, and an array already at that cap
                    // throws OutOfMemoryError.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    return result
}

/**
 * Follows the toArray(array) contract: a large enough array is filled in place with null after the
 * last element, otherwise a new array of the same component type is made.
 */
fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // Reflection keeps the caller's component type, so the returned array can be cast back to the
    // caller's element type.
    var result: Array<Any?> = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

    var index = 0
    while (true) {
        val next = index + 1
        result[index] = iterator.next()
        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            var newSize = (next * 3 + 1) ushr 1
            if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The trailing null marks the end when the caller's own array is longer than the
            // content.
            if (result === array) {
                array[next] = null
                return array
            }
            return result.copyOf(next)
        }
        index = next
    }
}

/**
 * Arguments are passed by position, so their order must match the WebAmProperties constructor.
 */
fun WebAmOptions.toWebAmProperties(): WebAmProperties {
    return WebAmProperties(
        firstOption(),
        secondOption(),
        thirdOption(),
        fourthOption(),
        fifthOption(),
        sixthOption()
    )
}

/**
 * Passing -1 to truncateAround keeps only the last 60 chars of a long output.
 */
fun unexpectedFloatMessage(number: Number, key: String?, output: String) =
    "Unexpected special floating-point value $number with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${output.truncateAround(-1)}"

/**
 * A theme id of 0 means no theme, so the context is returned unwrapped.
 */
fun Context.wrapWithTheme(themeId: Int): Context =
    if (themeId != 0) ContextThemeWrapper(this, themeId) else this

/**
 * An already enhanced type is first unwrapped to its origin type, so enhancements never nest; a
 * null origin or one equal to this leaves the type unchanged.
 */
fun UnwrappedTypeRef.withOrigin(origin: KotlinTypeRef?): UnwrappedTypeRef {
    if (this is EnhancedTypeRef) return originType().withOrigin(origin)
    if (origin == null || origin == this) return this
    return when (this) {
        is SimpleTypeRef -> EnhancedSimpleTypeRef(this, origin)
        is FlexibleTypeRef -> EnhancedFlexibleTypeRef(this, origin)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun unexpectedFloatException(value: Number, output: String): JsonEncodingError =
    JsonEncodingError("Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${output.truncateAround(-1)}")

fun SerialDescriptorRef.invalidMapKeyException(): JsonEncodingError =
    JsonEncodingError("Value of type '${this.serialName()}' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '${this.getKind()}'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")

/**
 * A negative position drops the offset prefix and leaves the bare message.
 */
fun syntaxException(position: Int, message: String): JsonDecodingError =
    JsonDecodingError(if (position >= 0) "Unexpected JSON token at offset $position: $message" else message)

fun syntaxException(message: String, input: CharSequence, position: Int): JsonDecodingError =
    syntaxException(position, message + "\nJSON input: ${input.truncateAround(position)}")

/**
 * The size unit's ordinal picks the conversion: 0 goes through dpToPx, 1 through spToPx, and 2
 * uses the size unchanged. A missing offset, or a missing x or y, becomes 0f.
 */
fun DivTextModel.Style.toTextSizeStyle(
    displayMetrics: DisplayMetrics,
    fontProvider: FontProvider,
    resolver: ExpressionResolver,
): TextStyleSpec {
    val sizeValue = (fontSize.evaluate(resolver) as Number).toLong()
    val unit = fontSizeUnit.evaluate(resolver)

    val textSize: Number = when (unit.ordinal) {
        0 -> DivSizeUtils.dpToPx(sizeValue, displayMetrics)
        1 -> DivSizeUtils.spToPx(sizeValue, displayMetrics)
        2 -> sizeValue
        else -> throw NoWhenBranchMatchedException()
    }

    val typeface: Typeface = DivSizeUtils.typefaceFor(fontWeight.evaluate(resolver), fontProvider)

    val shadowOffset = offset
    val offsetX = shadowOffset?.x?.let { DivSizeUtils.dimensionToPx(it, displayMetrics, resolver) } ?: 0f
    val offsetY = shadowOffset?.y?.let { DivSizeUtils.dimensionToPx(it, displayMetrics, resolver) } ?: 0f

    return TextStyleSpec(
        textSize.toFloat(),
        typeface,
        offsetX,
        offsetY,
        (textColor.evaluate(resolver) as Number).toInt(),
    )
}

/**
 * Adds [exception] to the suppressed exceptions of this exception, unless both are the same instance.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Throwable.addSuppressed rejects self-suppression with an exception, so the same-instance
    // case is skipped.
    if (this !== exception) {
        PlatformSupport.implementations.addSuppressed(this, exception)
    }
}

/**
 * True only for the "download" authority with a url query parameter, and only when the facade is a
 * RootViewFacade.
 */
fun Uri?.isDownloadUri(divViewFacade: ViewFacade): Boolean {
    val uri = this ?: return false
    val authority = uri.authority ?: return false
    if ("download" == authority) {
        if (uri.getQueryParameter("url") == null) {
            return false
        }
        return divViewFacade is RootViewFacade
    }
    return false
}

/**
 * Resolves a type to a concrete bound by following type parameter bounds and inline class
 * underlying types. The visited set makes any repeated constructor return null, which ends cycles.
 */
fun TypeMarkerRef.resolveUpperBound(visited: HashSet<TypeConstructorRef>): TypeMarkerRef? {
    val type = this
    val context = ClassicTypeContext.instance
    val typeConstructor = TypeSystemContext.Ops.typeConstructor(context, type)
    if (!visited.add(typeConstructor)) {
        return null
    }
    val typeParameter = TypeSystemContext.Ops.typeParameterClassifier(typeConstructor)
    if (typeParameter != null) {
        val upperBound = TypeSystemContext.Ops.representativeUpperBound(typeParameter)
        val bound = upperBound.resolveUpperBound(visited) ?: return null

        // When a nullable parameter resolves to a primitive and its direct bound is inline or
        // primitive, the nullable direct bound is returned so the value is not left as a non-null
        // primitive.
        val upperBoundIsPrimitiveOrInline =
            TypeSystemContext.Ops.isInlineClass(TypeSystemContext.Ops.typeConstructor(context, upperBound)) ||
                upperBound is SimpleTypeMarkerRef && TypeSystemContext.Ops.isPrimitiveType(upperBound)

        if (bound is SimpleTypeMarkerRef && TypeSystemContext.Ops.isPrimitiveType(bound) &&
            TypeSystemContext.Ops.isNullableType(type) && upperBoundIsPrimitiveOrInline
        ) {
            return context.makeNullable(upperBound)
        }
        if (!TypeSystemContext.Ops.isNullableType(bound) && context.isMarkedNullable(type)) {
            return context.makeNullable(bound)
        }
        return bound
    } else {
        // A regular class is its own bound.
        if (!TypeSystemContext.Ops.isInlineClass(typeConstructor)) {
            return type
        }
        val underlying = TypeSystemContext.Ops.underlyingType(type) ?: return null
        val bound = underlying.resolveUpperBound(visited) ?: return null
        // A nullable inline type stays as is when its resolved underlying type is nullable or
        // primitive; otherwise the bound is made nullable so nullability is kept.
        if (TypeSystemContext.Ops.isNullableType(type)) {
            if (TypeSystemContext.Ops.isNullableType(bound) ||
                bound is SimpleTypeMarkerRef && TypeSystemContext.Ops.isPrimitiveType(bound)
            ) {
                return type
            }
            return context.makeNullable(bound)
        }
        return bound
    }
}

/**
 * Bit 1 of flags adds the return type and bit 2 adds the name. The parameter list is wrapped in
 * parentheses, with the extension receiver before the value parameters.
 */
fun FunctionDescriptorRef.buildMethodSignature(flags: Int): String {
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val descriptor = this

    return buildString {
        if (withName) {
            append(if (descriptor is ConstructorDescriptorRef) "<init>" else descriptor.getName().asString())
        }

        append("(")

        descriptor.extensionReceiverParameter()?.let { append(it.getType().renderType()) }
        for (valueParameter in descriptor.valueParameters()) {
            append(valueParameter.getType().renderType())
        }
        append(")")

        if (withReturnType) {
            // Constructors always end in V. A function ends in V only for a non-null Unit return,
            // and never for a property getter, which renders its real return type.
            val returnsVoid: Boolean
            if (descriptor !is ConstructorDescriptorRef) {
                returnsVoid = BuiltInTypes.isConstructedFromClass(descriptor.getReturnType()!!, BuiltinNames.FqNames.unit) &&
                        !NullabilityChecks.isNullableType(descriptor.getReturnType()!!) && descriptor !is PropertyGetterRef
            } else {
                returnsVoid = true
            }
            if (returnsVoid) {
                append("V")
            } else {
                append(descriptor.getReturnType()!!.renderType())
            }
        }
    }
}

/**
 * Null for local callables, owners that are not classes or have special names, and originals that
 * are not simple functions; otherwise it builds the owner's signature from name plus full
 * descriptor (flags 3).
 */
val CallableDescriptorRef.weakIntrinsicId: String?
    get() {
        if (DescriptorChecks.isLocal(this)) return null

        val owner = containingDeclaration() as? ClassDescriptorRef ?: return null
        if (owner.getName().special) {
            return null
        }
        val function = original() as? SimpleFunctionDescriptorRef ?: return null
        val signature = function.buildMethodSignature(3)

        return SignatureBuilding.signature(owner, signature)
    }

/**
 * Unions two collections into one without duplicates; [default] is returned when [other] is empty,
 * and [other] when [default] is null.
 */
fun unionCollections(
    default: Collection<Any?>?,
    other: Collection<Any?>
): Collection<Any?>? {
    if (other.isEmpty()) return default
    if (default == null) return other

    // When default is already a LinkedHashSet, that set is modified in place and returned. Either
    // way, elements of default come first and duplicates from other are dropped.
    val result = if (default is LinkedHashSet) default else LinkedHashSet(default)
    result.addAll(other)

    return result
}

/**
 * Maps ordinals 0, 1 and 2 to 3, 1 and 2.
 */
fun OrderMode.toSortOrder(): Int {
    return when (this.ordinal) {
        0 -> 3
        1 -> 1
        2 -> 2
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Walks from the declared classifier up through each containing declaration to the root, writing
 * one fqName and one class name per level.
 */
fun ClassifierTypeConstructor.dumpTypeDebugInfo(): String {
    val type = this
    return buildString {
        appendLine("type: $type")
        appendLine("hashCode: ${type.hashCode()}")
        appendLine("javaClass: ${type::class.java.canonicalName}")

        var declaration: DeclarationDescriptorRef? = type.declaredClassifier()
        while (declaration != null) {
            appendLine("fqName: ${DescriptorRenderers.fqNames.render(declaration)}")
            appendLine("javaClass: ${declaration::class.java.canonicalName}")
            declaration = declaration.containingDeclaration()
        }
    }
}

fun StringBuilder.appendLine(value: String) {
    append(value)
    append('\n')
}

/**
 * Throws when no serializer is registered; anonymous classes have no simpleName, so their toString
 * is reported instead.
 */
fun PolymorphicSerializerBase.encodePolymorphic(
    encoder: EncoderRef,
    value: Any
): SerializationStrategyRef = findSerializer(encoder, value) ?: run {
    val subClass = value::class
    val baseClass = baseClass()
    PolymorphicErrors.throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
}

fun formatAmountWithCurrency(
    context: Context,
    amount: Double,
    currency: String
): String {
    // Whole amounts drop the decimals: 12.0 gives "12", while 12.5 gives 1250 % 100 = 50 and so
    // "12.50".
    val sumPlaceholder = if ((amount * 100).toInt() % 100 == 0) {
        "%.0f".format(amount)
    } else {
        "%.2f".format(amount)
    }

    return context.getString(
        PaymentSdkStrings.paymentsdk_prebuilt_pay_sum_format,
        sumPlaceholder,
        getCurrencySymbol(currency)
    )
}

fun formatTotal(
    context: Context,
    paymentSettings: PaymentSettings
): String {
    val markup: PayMethodMarkup? = paymentSettings.g
    // The markup amount, when present, overrides the settings amount; an amount that does not
    // parse as a Double is inserted unformatted.
    val amount = markup?.a ?: paymentSettings.a
    val currency = paymentSettings.b

    val value = amount.toDoubleOrNull()
    return if (value != null) {
        formatAmountWithCurrency(context, value, currency)
    } else {
        context.getString(
            PaymentSdkStrings.paymentsdk_prebuilt_pay_sum_format,
            amount,
            getCurrencySymbol(currency)
        )
    }
}

/**
 * RUB is mapped directly; other codes use Currency's symbol for the default locale.
 */
fun getCurrencySymbol(
    currency: String
) = when (currency) {
    "RUB" -> "₽"
    else -> Currency.getInstance(currency)?.symbol ?: currency
}

fun KotlinTypeRef.getExpandedType(): KotlinTypeRef? {
    return (this as? EnhancedTypeRef)?.enhancementType()
}

/**
 * Styles 0 to 3 match DateFormat FULL, LONG, MEDIUM and SHORT, and the pattern is always built for
 * Locale.US; for example, (2, 3) gives "MMM d, yyyy h:mm a".
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    val dateFormatOptions = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val timeFormatOptions = when (timeStyle) {
        0 -> "h:mm:ss a z"
        1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    val pattern = "$dateFormatOptions $timeFormatOptions"
    return SimpleDateFormat(pattern, Locale.US)
}

fun TypeCheckerState.checkSupertypesSatisfy(
    subType: SimpleTypeMarkerRef,
    supertypesPolicy: TypeCheckerState.SupertypesPolicy,
): Boolean {
    val context = typeSystemContext

    // A non-null class type or a definitely non-null type satisfies the check at once, before the
    // state is initialized.
    if (context.isClassType(subType) && !context.isMarkedNullable(subType) || context.isDefinitelyNotNullType(subType)) {
        return true
    }

    initialize()

    // use array as stack
    val deque = supertypesDeque!!
    val visited = supertypesSet!!

    deque.push(subType)

    while (deque.isNotEmpty()) {
        // Gives up with an error once more than 1000 types have been visited.
        if (visited.elementCount > 1000) {
            error("Too many supertypes for type: $subType. Supertypes = ${visited.joinToString()}")
        }

        val current = deque.pop()

        if (!visited.add(current))
            continue

        // Nullable types are not expanded, because their supertypes cannot make the type non-null.
        var policy: TypeCheckerState.SupertypesPolicy? = if (context.isMarkedNullable(current)) {
            TypeCheckerState.SupertypesPolicy.None
        } else {
            supertypesPolicy
        }

        if (policy == TypeCheckerState.SupertypesPolicy.None) {
            policy = null
        }
        if (policy == null) {
            continue
        }

        for (supertype in context.supertypes(context.typeConstructor(current))) {
            val newType = policy.transformType(this, supertype)

            if (context.isClassType(newType) && !context.isMarkedNullable(newType) || context.isDefinitelyNotNullType(newType)) {
                // State is cleared on both exits so the shared deque and set start empty for the
                // next check.
                clear()
                return true
            }
            deque.add(newType)
        }
    }

    clear()

    return false
}

fun UnwrappedTypeRef.withOriginFrom(origin: KotlinTypeRef): UnwrappedTypeRef {
    val expandedType = origin.getExpandedType()
    return withOrigin(expandedType)
}

/**
 * Nothing is a subtype of everything and a nullable type never matches; stub types match only when
 * isStubTypeEqualsToAnything is set; otherwise the constructors are compared.
 */
fun TypeCheckerState.isSubtypeWithSubstitution(
    type: SimpleTypeMarkerRef,
    end: TypeConstructorRef,
): Boolean = typeSystemContext.run {
    when {
        isNothing(type) -> true

        isMarkedNullable(type) -> false

        isStubTypeEqualsToAnything && isStubType(type) -> true

        else -> areEqualTypeConstructors(typeConstructor(type), end)
    }
}

fun packTimeComponents(
    months: Int,
    days: Int,
    hours: Int,
    defaultsMask: Int,
): Long {
    // Mask bits 2, 8 and 0x10 zero out months, days and hours; for example, 1 month, 2 days and 3
    // hours give 744 + 48 + 3 = 795 hours.
    val monthCount = if ((defaultsMask and 2) != 0) 0 else months
    val dayCount = if ((defaultsMask and 8) != 0) 0 else days
    val hourCount = if ((defaultsMask and 0x10) != 0) 0 else hours

    // A month counts as 31 days; the total is passed on as hours.
    return DurationBuilder.ofParts(monthCount * 31 * 24 + (dayCount * 24 + hourCount), 0, 0, 0)
}

fun Any?.requireSegment(): QueueSegment {
    // Throws IllegalStateException when given the closed marker instead of a segment.
    check(this !== SegmentMarkers.closed) { "Does not contain segment" }
    return this as QueueSegment
}
