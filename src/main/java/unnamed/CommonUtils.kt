/*
 * Collects standalone helpers that share little state. The main groups are: escaping, unescaping
 * and canonicalising distinguished-name attribute values; file, byte and UTF-8 conversions;
 * reading one protobuf string field; unsigned number parsing; a cost-based lookahead that picks
 * one of six encoding schemes; walks over Android view trees; coroutine start and cancel helpers;
 * and compact debug descriptions. Several helpers feed others: escapeDnValue feeds toCanonicalName
 * and appendAttributeValue, computeMinCeilCounts feeds findBreakPosition, getPathRootLength feeds
 * splitFile, and startUndispatchedCoroutine feeds runCoroutine. The only mutable state touched is
 * the po.c id counter used by assignMissingViewIds.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.app.Activity
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.yandex.passport.R
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Hashtable
import java.util.concurrent.CancellationException
import javax.annotation.concurrent.ThreadSafe
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

/**
 * A single instance that also serves as fz7 and j60 through its overrides c and a; every other
 * member is an independent helper.
 */
@ThreadSafe
object CommonUtils : fz7, j60 {

    /**
     * One shared zero-length array, so callers needing an empty Array<ad4> can reuse it instead of
     * allocating; having no elements, it cannot be altered.
     */
    @JvmField
    val EMPTY_ARRAY: Array<ad4> = emptyArray()

    /**
     * Deletes all contents of the given directory in the given file system, recursing into subdirectories.
     * A directory that cannot be listed because it does not exist is ignored.
     *
     * @param fileSystem the file system to delete the contents from.
     * @param rootToDelete the directory to delete the contents of.
     * @throws IOException the first problem met while deleting; the deletion continues past failed entries.
     */
    fun deleteRecursively(fileSystem: bq1, rootToDelete: xw5) {
        // Listing happens before anything is deleted, so a missing root ends the call quietly;
        // only FileNotFoundException is swallowed here, and other listing errors propagate
        // unchanged.
        val children = try {
            fileSystem.g(rootToDelete)
        } catch (notFound: FileNotFoundException) {
            return
        }
        var thrownException: IOException? = null
        for (currentPath in children) {
            try {
                // Entries whose metadata reports b are descended into first, so a directory is
                // already empty when fileSystem.d removes it; a failure inside the recursion is
                // caught below for this entry.
                if (fileSystem.h(currentPath).b) {
                    deleteRecursively(fileSystem, currentPath)
                }
                fileSystem.d(currentPath)
            } catch (currentException: IOException) {
                // Only the first failure is kept and later ones are dropped, so siblings still get
                // deleted and the caller sees a single IOException at the end.
                if (thrownException == null) {
                    thrownException = currentException
                }
            }
        }
        if (thrownException != null) {
            throw thrownException
        }
    }

    /**
     * Removes the escaping from an attribute value: drops quotes, resolves backslash escapes and
     * hex pairs, and skips leading and unescaped trailing spaces.
     *
     * @param string the string to be unescaped.
     * @return the unescaped string.
     */
    fun unescapeString(string: String): String {
        // Fast path: without a backslash or quote there is nothing to unescape, so only leading
        // and trailing chars up to and including space (control chars too) are trimmed.
        if (string.isEmpty() || string.indexOf('\\') < 0 && string.indexOf('"') < 0) {
            return string.trim { it <= ' ' }
        }

        val chars = string.toCharArray()
        val buffer = StringBuffer(string.length)
        var index = 0

        // A leading backslash-hash pair is copied verbatim and skipped, so the '#' keeps its
        // escape and is not read as the marker of an encoded value.
        if (chars[0] == '\\' && chars[1] == '#') {
            buffer.append("\\#")
            index = 2
        }

        // isEscaped marks an unquoted backslash just read, isQuoted flips on each unescaped quote,
        // nonSpaceSeen lets leading spaces be dropped, lastEscaped remembers where the last
        // escaped char will land in the buffer, and firstHexChar holds the first digit of a
        // pending hex pair.
        var isEscaped = false
        var isQuoted = false
        var nonSpaceSeen = false
        var lastEscaped = 0
        var firstHexChar = '\u0000'

        for (i in index until chars.size) {
            val currentChar = chars[i]

            if (currentChar != ' ') {
                nonSpaceSeen = true
            }

            // Unescaped quotes are removed and only toggle isQuoted; an escaped quote is kept as a
            // literal quote char.
            if (currentChar == '"') {
                if (!isEscaped) {
                    isQuoted = !isQuoted
                } else {
                    buffer.append(currentChar)
                }
            } else {
                // Inside quotes a backslash is an ordinary char and falls through to be appended.
                if (currentChar == '\\' && !isEscaped && !isQuoted) {
                    lastEscaped = buffer.length
                    isEscaped = true
                    continue
                }
                if (currentChar == ' ' && !isEscaped && !nonSpaceSeen) {
                    continue
                }
                // Example: for \41b the backslash sets isEscaped, '4' is stored, '1' completes
                // 0x41 and appends 'A', and 'b' is plain, giving "Ab". isEscaped stays true
                // between the two digits because the first-digit branch continues before the reset
                // below.
                if (isEscaped && (currentChar in '0'..'9' || currentChar in 'a'..'f' || currentChar in 'A'..'F')) {
                    if (firstHexChar != '\u0000') {
                        val nibble1 = hexDigitValue(firstHexChar)
                        val nibble2 = hexDigitValue(currentChar)
                        buffer.append((nibble1 * 16 + nibble2).toChar())
                        isEscaped = false
                        firstHexChar = '\u0000'
                        continue
                    }
                    // first digit of a hex pair, just record it
                    firstHexChar = currentChar
                    continue
                }
                buffer.append(currentChar)
            }
            // Reached after any appended char, so an escape applies to exactly one following char.
            isEscaped = false
        }

        if (buffer.length > 0) {
            // Trailing spaces are removed one by one, stopping at a space that sits at
            // lastEscaped. Example: input a, backslash, space, space builds "a  " with lastEscaped
            // 1; the space at index 2 is dropped, the escaped one at index 1 stays, and the result
            // is "a ".
            while (buffer[buffer.length - 1] == ' ' && lastEscaped != buffer.length - 1) {
                buffer.setLength(buffer.length - 1)
            }
        }

        return buffer.toString()
    }

    /**
     * Assigns view ids to every child of the [ConstraintLayout] that has none yet.
     */
    fun assignMissingViewIds(layout: ConstraintLayout) {
        // Children keep any id they already have; only those reporting View.NO_ID receive a new
        // one.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.id == View.NO_ID) {
                // Off the thread held in tt4.a, View.generateViewId supplies the id; only on that
                // thread is the shared po.c counter used.
                child.id = if (tt4.a === Thread.currentThread()) {
                    // on the main thread ids come from a shared counter that wraps around
                    val id = po.c
                    // The counter counts down. If it holds 5, 5 is assigned and 4 is stored; when
                    // 1 is handed out, the counter restarts at 16777214 instead of going to 0.
                    po.c = (if (id == 1) 16777215 else id) - 1
                    id
                } else {
                    View.generateViewId()
                }
            }
        }
    }

    /**
     * Returns the string form of an attribute value: string values are escaped, other values are
     * written as '#' followed by their encoding; leading and trailing spaces are escaped.
     *
     * @param en the current value.
     * @return the escaped String.
     */
    fun escapeDnValue(en: o): String {
        val buf = StringBuffer()

        // Only p0 values that are not u0 are written as text; everything else, including u0, goes
        // through the encoded branch.
        if (en is p0 && en !is u0) {
            val stringValue = en.string

            // A text value starting with '#' gets a backslash in front so it is not mistaken for
            // an encoded value; the escaping loop below skips this pair.
            if (stringValue.isNotEmpty() && stringValue[0] == '#') {
                buf.append('\\')
            }
            buf.append(stringValue)
        } else {
            try {
                buf.append('#')
                // The bytes from en.e().j() pass through wo3.a and are then turned into chars one
                // to one; any IOException becomes an IllegalArgumentException, so callers only see
                // unchecked failures.
                val encoded = en.e().j()
                buf.append(bytesToLatin1String(wo3.a(encoded.size, encoded)))
            } catch (ioEx: IOException) {
                throw IllegalArgumentException("Other value has no encoded form")
            }
        }

        var end = buf.length
        var index = 0

        // Starting past the leading backslash-hash pair keeps the backslash added above from being
        // escaped a second time.
        if (buf.length >= 2 && buf[0] == '\\' && buf[1] == '#') {
            index = 2
        }

        while (index != end) {
            when (buf[index]) {
                // Escape DQUOTE, BACKSLASH, PLUS, COMMA, SEMICOLON, LANGLE, EQUALS, RANGLE
                '"', '\\', '+', ',', ';', '<', '=', '>' -> {
                    buf.insert(index, "\\")
                    index += 2
                    end++
                }
                else -> index++
            }
        }

        // escape leading spaces
        var start = 0
        // Each leading space gets its own backslash and start moves two places, so "  x" becomes
        // "\ \ x"; start then bounds the trailing scan, so an all-space value is escaped only
        // once.
        if (buf.length > 0) {
            while (buf.length > start && buf[start] == ' ') {
                buf.insert(start, "\\")
                start += 2
            }
        }

        // escape trailing spaces
        index = buf.length - 1
        // The backslash goes in front of the space, and index-- then lands on the char before the
        // new backslash. For "x  " the result is "x\ \ ".
        while (index >= start && buf[index] == ' ') {
            buf.insert(index, '\\')
            index--
        }

        return buf.toString()
    }

    /**
     * Returns the class that [xd] finds for [classId], or null when it finds none.
     */
    fun findClassDescriptor(xd: xd4, classId: gt0): zd4? {
        // A non-null result needs c to return the xd4.a.b variant; any other result, including
        // null, gives null.
        return (xd.c(classId) as? xd4.a.b)?.a
    }

    /**
     * use closes the stream even when write throws; the file is created or overwritten, not
     * appended to.
     */
    fun writeBytes(file: File, array: ByteArray) = file.outputStream().use { it.write(array) }

    // Find minimal divider and divider-count that reaches value on each dimension
    fun computeMinCeilCounts(
        values: FloatArray, dividers: IntArray,
        dividerCounts: ByteArray
    ): Int {
        // Counters are cleared first because only dimensions tied with the minimum are incremented
        // below. values, dividers and dividerCounts must each hold at least six entries.
        Arrays.fill(dividerCounts, 0.toByte())
        var divider = Int.MAX_VALUE

        for (dimension in 0 until 6) {
            dividers[dimension] = Math.ceil(values[dimension].toDouble()).toInt()

            // A strictly smaller ceiling starts a new minimum and wipes the counts of earlier,
            // larger dimensions. Example: 1.2, 2.0, 1.5, 3, 3, 2 round up to 2, 2, 2, 3, 3, 2; the
            // result is 2 and dividerCounts becomes 1, 1, 1, 0, 0, 1.
            if (divider > dividers[dimension]) {
                Arrays.fill(
                    dividerCounts,
                    0.toByte()
                ) // Reset counters for previous dimensions
                divider = dividers[dimension]
            }

            if (divider == dividers[dimension]) { // Increase counter for dimension
                dividerCounts[dimension]++
            }
        }

        return divider
    }

    /**
     * Encodes with the charset in gq0.b and delegates, so writeBytes' overwrite-and-close
     * behaviour applies.
     */
    fun writeText(file: File, text: String) = writeBytes(file, text.toByteArray(gq0.b))

    /**
     * Converts byte array into String with each byte representing char with same value.
     *
     * @param bytes byte array
     * @return string with chars of the same codes as bytes
     */
    fun bytesToLatin1String(bytes: ByteArray): String {
        val chars = CharArray(bytes.size)
        for (i in chars.indices)
            chars[i] = (bytes[i].toInt() and 0xFF).toChar()
        return String(chars)
    }

    fun asBooleanOrNull(v: v74): Boolean? {
        // Only content that cq7.Y matches against "true" or "false" gives a Boolean; any other
        // content gives null rather than an error.
        val content = v.a()
        return when {
            cq7.Y(content, "true") -> true
            cq7.Y(content, "false") -> false
            else -> null
        }
    }

    /**
     * k27 wrappers are unwrapped recursively until a t41 supplies its name; any other kind ends
     * the search with null.
     */
    fun j27.getClassNameOrNull(): fb4? = when (this) {
        is t41 -> this.b
        is k27 -> this.a.getClassNameOrNull()
        else -> null
    }

    fun i64.asJsonObject(): m74 {
        // A safe cast plus throwNotOfType, so a mismatch fails with a message naming the actual
        // element class instead of a ClassCastException.
        return this as? m74 ?: throwNotOfType("JsonObject", this)
    }

    fun i64.asJsonPrimitive(): v74 {
        return this as? v74 ?: throwNotOfType("JsonPrimitive", this)
    }

    /**
     * Prints only sizes and flags, never the account lists themselves; loginProperties appears as
     * the bare type name rather than its fields.
     */
    fun describeBouncerParameters(bouncerParameters: bf0): String =
        "BouncerParameters(loginProperties=LoginProperties, " +
                "accounts.size=${bouncerParameters.b.size}," +
                "childInfoAccount.size=${bouncerParameters.c.size}," +
                "isRelogin=${bouncerParameters.e}, " +
                "isAccountChangeAllowed=${bouncerParameters.f})"

    /**
     * Composes the other description helpers; nullable parts print as "null" through the safe
     * calls.
     */
    fun describeBouncerState(bouncerState: lf0): String =
        "BouncerState(" +
                "uiState=${describeBouncerUiState(bouncerState.a)}, " +
                "loginProperties=${bouncerState.c?.asDesc}," +
                "bouncerParameters=${bouncerState.d?.let { describeBouncerParameters(it) }}, " +
                "challengeState=${fh.g(bouncerState.e)})"

    /**
     * Each known variant is described with sizes and flags instead of its full contents; any other
     * variant is written as "null", and the whole text goes through yp7.P after the prefix.
     */
    fun describeBouncerUiState(uiState: mf0): String =
        "BouncerUiState." + yp7.P(
            when (uiState) {
                is mf0.b -> "Error"
                is mf0.c -> "Fallback(" +
                        "properties=${uiState.a.asDesc}," +
                        "frozenExperiments.size=${uiState.b.a.size}," +
                        "canGoBack=${uiState.c}," +
                        "isAccountChangeAllowed=${uiState.f}, " +
                        "isRelogin=${uiState.g})"
                is mf0.e -> "Roundabout(" +
                        "loginProperties=${uiState.a.asDesc}," +
                        "accounts.size=${uiState.b.size})"
                is mf0.f -> "Sloth(" +
                        "params=SlothParams(" +
                        "variant=${uiState.a.a.javaClass.name}, " +
                        "environment=${uiState.a.b}" +
                        ")"
                else -> "null"
            }
        )

    /**
     * Lists a fixed subset of the fields, with "..." marking that the rest are left out.
     */
    val LoginProperties.asDesc: String
        get() = "LoginProperties(" +
                "filter=${this.d}," +
                "isAdditionOnlyRequired=${this.h}, " +
                "isRegistrationOnlyRequired=${this.i}, " +
                "source=${this.r}," +
                "webAmProperties=${this.u}, " +
                "setAsCurrent=${this.v}, ...)"

    /**
     * Returns how many leading chars form the root. Examples with separator '/': "/usr" gives 1,
     * "//host/share/x" gives 15 (up to and including the third separator), "dir/x" gives 0; with
     * '\\' "C:\dir" gives 3.
     */
    fun getPathRootLength(path: String): Int {
        val firstSeparator = path.indexOf(File.separatorChar)
        if (firstSeparator == 0) {
            // UNC or one-at-the-top
            if (path.length > 1 && path[1] == File.separatorChar) {
                val nextSeparator = path.indexOf(File.separatorChar, 2)
                if (nextSeparator >= 0) {
                    val thirdSeparator = path.indexOf(File.separatorChar, nextSeparator + 1)
                    // A UNC-style path without a separator after the share name takes the whole
                    // path as root.
                    return if (thirdSeparator >= 0) thirdSeparator + 1 else path.length
                }
            }
            return 1
        }
        if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
            return firstSeparator + 1
        }
        // A path with no separator but a ':' accepted by gq7.j0, such as "C:", is all root.
        if (firstSeparator == -1 && gq7.j0(path, ':')) {
            return path.length
        }
        return 0
    }

    /**
     * Returns the first length-delimited field 2 of a protobuf message as UTF-8 text,
     * or an empty string when the message has none. Other fields are skipped.
     */
    @Throws(IOException::class)
    fun readProtoString(bytes: ByteArray): String {
        val reader = lv0(bytes)
        while (true) {
            val bufferSize = reader.b
            val tag: Int
            // At the end of the buffer the tag reads as 0, which returns "", so a message without
            // field 2 yields an empty string.
            if (reader.c == bufferSize) {
                reader.d = 0
                tag = 0
            } else {
                tag = reader.a()
                reader.d = tag
                // Field number 0 cannot occur in a valid protobuf tag, so such input is rejected.
                if (tag ushr 3 == 0) {
                    throw IOException("Invalid tag: " + reader.d)
                }
            }
            if (tag == 0) {
                return ""
            }
            val buffer = reader.a

            // 18 is field 2 with wire type 2, that is (2 shl 3) or 2, the only tag decoded as
            // text.
            if (tag == 18) {
                val length = reader.a()

                // Text is decoded straight from the backing buffer only when the declared length
                // fits in the remaining bytes. A zero length gives "", and a negative length or
                // one past the end throws.
                if (length > 0 && length <= bufferSize - reader.c) {
                    val result = String(buffer, reader.c, length, StandardCharsets.UTF_8)
                    reader.c += length
                    return result
                }

                if (length != 0) {
                    if (length <= 0) {
                        throw IOException(
                            "CodedInputStream encountered an embedded string or message" + " which claimed to have negative size."
                        )
                    }
                    throw IOException(
                        "While parsing a protocol message, the input ended unexpectedly " + "in the middle of a field.  This could mean either that the " + "input has been truncated or that an embedded message " + "misreported its own length."
                    )
                }
                return ""
            }

            // The low three bits give the wire type used to skip the field. Type 0 is a varint, 1
            // passes 8 bytes to reader.b, 2 reads a varint length and passes that, 5 passes 4
            // bytes; any other type throws.
            when (tag and 7) {
                0 -> {
                    // skip a varint of at most 10 bytes
                    var terminated = false
                    // With ten or more bytes left, per-byte bounds checks are unnecessary. A byte
                    // with its top bit clear is non-negative as a signed Byte and ends the varint.
                    if (bufferSize - reader.c >= 10) {
                        for (i in 0 until 10) {
                            if (buffer[reader.c++] >= 0) {
                                terminated = true
                                break
                            }
                        }
                    } else {
                        for (i in 0 until 10) {
                            val position = reader.c
                            if (position == bufferSize) {
                                throw IOException(
                                    "While parsing a protocol message, the input ended unexpectedly " +
                                            "in the middle of a field.  This could mean either that the " +
                                            "input has been truncated or that an embedded message " +
                                            "misreported its own length."
                                )
                            }
                            reader.c = position + 1
                            if (buffer[position] >= 0) {
                                terminated = true
                                break
                            }
                        }
                    }
                    // Ten bytes all with the top bit set exceed the longest valid varint.
                    if (!terminated) {
                        throw IOException("CodedInputStream encountered a malformed varint.")
                    }
                }
                1 -> reader.b(8)
                2 -> reader.b(reader.a())
                5 -> reader.b(4)
                else -> throw IOException("Invalid wire type: $tag")
            }
        }
    }

    fun throwIllegalCharacter(c: Char): Nothing {
        val hex = Integer.toHexString(c.code)
        // Pads the hex code to four digits, so 'é' reports (0x00e9); a Char never needs more than
        // four hex digits, so the substring end stays non-negative.
        val padded = "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: $c (0x$padded)")
    }

    fun isExtendedLatin(c: Char): Boolean = c in 128.toChar()..255.toChar()

    /**
     * Returns true when the view or one of its ancestors reports true, looking only along the
     * unbroken chain of [uz7] views that starts at [view].
     */
    fun isFlaggedInChain(view: View): Boolean {
        // The walk stops at the first non-uz7 view, so a flagged uz7 higher up behind an ordinary
        // ViewGroup is not found.
        if (view !is uz7) {
            return false
        }
        if (view.c()) {
            return true
        }
        val group = view.parent as? ViewGroup
        return if (group != null) isFlaggedInChain(group) else false
    }

    /**
     * Returns true when some ancestor of [view] is tagged as passing long taps through.
     */
    fun isLongTapPenetrating(view: View): Boolean {
        // Only ancestors are checked, never view itself; a missing or non-Boolean tag counts as
        // false and the walk continues to the root.
        val parent = view.parent as? ViewGroup ?: return false
        return ((parent.getTag(ne6.div_penetrating_longtap_tag) as? Boolean) ?: false)
                || isLongTapPenetrating(parent)
    }

    fun disableHints(view: View?) {
        // TextInputLayout is matched before ViewGroup, so its own children are not visited; null
        // and plain views are ignored.
        when (view) {
            is TextInputLayout -> view.isHintEnabled = false
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    disableHints(view.getChildAt(i))
                }
            }
        }
    }

    @Throws(IOException::class)
    fun readBytes(file: File): ByteArray = file.inputStream().use { input ->
        val length = file.length()
        // length() is only a hint, since the file may change size while being read; both the
        // shorter and the longer case are handled below.
        if (length > Integer.MAX_VALUE) {
            throw OutOfMemoryError("File $file is too big ($length bytes) to fit in memory.")
        }
        var result = ByteArray(length.toInt())
        var offset = 0
        var remaining = result.size
        while (remaining > 0) {
            val read = input.read(result, offset, remaining)
            // A negative read means end of stream before the reported length, which leaves
            // remaining above zero.
            if (read < 0) {
                break
            }
            remaining -= read
            offset += read
        }
        if (remaining > 0) {
            // the file was shorter than reported, keep what was read
            result = Arrays.copyOf(result, offset)
        } else {
            // One extra read checks whether data exists past the reported size. Example: reported
            // 100 bytes but 150 present; 100 are read, byte 101 is read here, the other 49 are
            // copied into baos, and result grows to 150.
            val byteAfterEof = input.read()
            if (byteAfterEof != -1) {
                // the file is longer than reported, read the rest
                val baos = my2()
                baos.write(byteAfterEof)
                xz.l(input, baos, DEFAULT_BUFFER_SIZE)
                val totalLen: Int = result.size + baos.size()
                // A negative sum means the total overflowed Int, so the content cannot fit in one
                // array.
                if (totalLen < 0) {
                    throw OutOfMemoryError("File $file is too big to fit in memory.")
                }
                val temp = baos.a()
                result = Arrays.copyOf(result, totalLen)
                el.f0(temp, offset, result, 0, baos.size())
            }
        }
        result
    }

    fun withJob(context: v51): y41 {
        // The context is returned unchanged when it already has an element under s44.b.a;
        // otherwise a v44(null) is added, so the y41 always gets such an element.
        return y41(
            if (context.get(s44.b.a) == null) context.plus(v44(null)) else context
        )
    }

    @Throws(FileNotFoundException::class)
    fun readText(file: File): String = InputStreamReader(FileInputStream(file), gq0.b).use { ci.O0(it) }

    /**
     * Bit 0x20 of function.c selects the inline type j, and bit 0x40 selects a typeTable lookup by
     * id k; the inline form wins when both are set, and neither gives null.
     */
    fun getReceiverType(
        function: la6, typeTable: d48
    ): ta6? = when {
        (function.c and 0x20) == 0x20 -> function.j
        (function.c and 0x40) == 0x40 -> typeTable.a(function.k)
        else -> null
    }

    /**
     * inline, so block runs directly on a fresh JSONObject before it is wrapped in p14.
     */
    inline fun buildJson(block: JSONObject.() -> Unit): p14 {
        return p14(JSONObject().apply(block))
    }

    fun replaceEntry(attributes: p28, annotations: pg): p28 {
        // Identity comparison: if the stored annotations are the very same object, the attributes
        // are returned untouched.
        if (sg.a(attributes) === annotations) {
            return attributes
        }
        var result = attributes
        // Any existing rg entry is removed before the new one is considered, so at most one
        // annotations entry remains.
        val existing = sg.b.getValue(result, sg.a_5[0]) as rg?
        if (existing != null && !result.isEmpty()) {
            val kept = ArrayList<Any?>()
            for (entry in result.a) {
                if (entry != existing) {
                    kept.add(entry)
                }
            }
            // A new p28 is built only when something was removed; an unchanged size keeps the
            // original set.
            if (kept.size != result.a.a()) {
                result = p28.b.c(kept)
            }
        }
        // Empty annotations leave the set without an rg entry, which is how clearing annotations
        // drops the old one.
        if (!annotations.iterator().hasNext() && annotations.isEmpty()) {
            return result
        }
        val annotationsEntry = rg(annotations)
        val index = p28.b.b(annotationsEntry.b())
        // The new entry is only added when the slot for its key, found through p28.b.b, is still
        // empty.
        if (result.a.get(index) == null) {
            result = if (result.isEmpty()) {
                p28(listOf(annotationsEntry))
            } else {
                p28.b.c(result.toList() + annotationsEntry)
            }
        }
        return result
    }

    fun toJsonNumber(number: Number?): v74 {
        return when {
            // Null maps to the shared j74.INSTANCE; numbers are wrapped with a false flag, while
            // toJsonString uses true for strings.
            number == null -> j74.INSTANCE
            else -> e74(number, false)
        }
    }

    /**
     * Bit 8 of c selects the inline return type g, and bit 0x10 selects a typeTable lookup by id
     * h; with neither set, error throws IllegalStateException.
     */
    fun la6.returnType(
        typeTable: d48
    ): ta6 = when {
        (this.c and 8) == 8 -> this.g
        (this.c and 0x10) == 0x10 -> typeTable.a(this.h)
        else -> error("No returnType in ProtoBuf.Function")
    }

    fun toJsonString(
        string: String?
    ): v74 {
        return when {
            string == null -> j74.INSTANCE
            else -> e74(string, true)
        }
    }

    fun qa6.returnType(
        typeTable: d48
    ): ta6 = when {
        (this.c and 8) == 8 -> this.g
        (this.c and 0x10) == 0x10 -> typeTable.a(this.h)
        else -> error("No returnType in ProtoBuf.Property")
    }

    fun mapOfPairs(vararg entries: Pair<*, *>): ju4 {
        // toMap keeps insertion order, and for duplicate keys the last pair wins.
        return ju4(entries.toMap())
    }

    /**
     * Passes true as the third argument to f04.t; a null result becomes w27, whose message names
     * the class through b.g(type).k().
     */
    fun serializerOrFail(
        module: sm,
        type: bd4
    ): ad4 = f04.t(module, type, true)
        ?: throw w27(
            "Serializer for class '${b.g(type).k()}' is not found.\n" +
                    "Mark the class as @Serializable or provide the serializer explicitly."
        )

    fun ts5.isMissingOrInvalid(): Boolean = when (this.a) {
        // Exactly these three error kinds count; every other kind of a gives false.
        us5.MISSING_VARIABLE,
        us5.INVALID_VALUE,
        us5.TYPE_MISMATCH -> true
        else -> false
    }

    /**
     * Uses h37.a as the module, so it fails the same way as serializerOrFail when nothing is
     * found.
     */
    fun serializerForType(type: bd4): ad4 = serializerOrFail(h37.a, type)

    // Reads the "overflow" query parameter; anything but "ring" clamps
    fun Uri.parseOverflowMode(
        loopStart: Int,
        loopEnd: Int
    ): bq5 = when (getQueryParameter("overflow")) {
        "clamp", null -> bq5.a(loopStart, loopEnd)
        "ring" -> bq5.b(loopStart, loopEnd)
        else -> bq5.a(loopStart, loopEnd)
    }

    /**
     * xz.k is asked first; the e86.a map is only consulted when that returns null.
     */
    fun findSerializer(key: fb4): ad4? {
        return xz.k(key)
            ?: e86.a[key]
    }

    fun Activity.startActivitySafely(intent: Intent?) {

        // A null intent is ignored silently, so callers can pass the result of an optional lookup
        // directly.
        if (intent == null) {
            return
        }

        // NEW_TASK with CLEAR_TASK clears the existing task, so the started activity becomes the
        // root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Only ActivityNotFoundException is handled: it is logged when xb4.b() allows and reported
        // with a long toast; other exceptions propagate.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (xb4.b()) {
                xb4.c(pn4.ERROR, null, "Failed to start activity", e)
            }

            Toast.makeText(this, R.string.passport_error_unknown, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs block at once on the calling thread and turns its outcome into either
     * COROUTINE_SUSPENDED or a final value.
     */
    fun <T> startUndispatchedCoroutine(
        receiver: nx6<T>,
        receiver1: nx6<T>,
        block: (Any?, Any?) -> Any?
    ): Any? {
        val data = try {
            // Arguments go in swapped order, receiver1 first; a throw is wrapped in b01, so it
            // follows the same completion path as a normal value.
            block.invoke(receiver1, receiver)
        } catch (e: Throwable) {
            b01(e, false)
        }

        if (data === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        // e0 decides the final state. The f04.b_4 marker means completion is still pending, so
        // suspension is reported; a b01 rethrows its exception a, and anything else is unwrapped
        // by f04.C.
        val state = receiver.e0(data)
        if (state === f04.b_4) {
            return COROUTINE_SUSPENDED
        }
        if (state is b01) {
            throw state.a
        }
        return f04.C(state)
    }

    fun createAnimationEffect(transition: ut1, appearing: Boolean, resolver: ty2): zp5? {

        // The ordinal of the resolved kind picks the effect: 1 builds le8, 2 a zw6 scale, 5 no
        // effect, and every other ordinal a fading a13.
        return when (transition.e.a(resolver).ordinal) {

            1 -> {
                // The two ends swap between appearing and disappearing. Appearing reads from g and
                // to b_4; disappearing reads from b_4 and to g.
                val from = if (appearing) {
                    transition.g?.a(resolver).toFloatOrNull()
                } else {
                    transition.b_4?.a(resolver).toFloatOrNull()
                }
                val to = if (appearing) {
                    transition.b_4?.a(resolver).toFloatOrNull()
                } else {
                    transition.g?.a(resolver).toFloatOrNull()
                }
                // Missing ends default to -1 and 0; present ones were already bounded to -1..1 by
                // toFloatOrNull. Example: appearing with g = -0.5 and b_4 absent gives le8(-0.5,
                // 0).
                le8(from ?: -1.0f, to ?: 0.0f)
            }

            2 -> {
                val scaleValue = if (appearing) transition.g?.a(resolver) else transition.b_4?.a(resolver)
                val scale = if (scaleValue == null) {
                    null
                } else {
                    val value = scaleValue.toFloat()
                    // Negative scales become 0; a missing value falls back to 1 below, and the
                    // pivot is always 0.5, 0.5.
                    if (!(value < 0f)) value else 0f
                }

                zw6(scale ?: 1.0f, 0.5f, 0.5f)
            }

            5 -> null

            else -> {
                val alphaValue = if (appearing) transition.g?.a(resolver) else transition.b_4?.a(resolver)
                // Alpha goes through zv4.s with bounds 0 and 1, and a missing value falls back to
                // 1.
                val alpha = if (alphaValue == null) null else zv4.s(alphaValue.toFloat(), 0f, 1f)

                // Mode 1 is used when appearing and mode 2 when disappearing.
                a13(alpha ?: 1.0f).also { fade ->
                    fade.setMode(if (appearing) 1 else 2)
                }
            }
        }
    }

    fun getSystemPropertyLong(
        defaultValue: Long,
        from: Long,
        until: Long,
        propertyName: String
    ): Long {

        // A SecurityException is treated like an unset property, so both return defaultValue
        // without a range check.
        val propValue = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue

        val result = propValue.toLongOrNull()
            ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$propValue'")
        // The parsed value must lie in from..until inclusive. With range 1..10, "20" throws, as
        // does a non-numeric value such as "abc".
        if (result !in from..until) throw IllegalStateException("System property '$propertyName' should be in range $from..$until, but is '$result'")
        return result
    }

    /**
     * A null list counts as empty, and calling with no lists gives true.
     */
    fun areAllEmpty(vararg lists: List<*>?) = lists.all { it?.isEmpty() ?: true }

    /**
     * Each result kind maps to a result code and extras bundle; the cancel case is compared by
     * equality with the single uv5.a.a value, and any other kind throws e01.
     */
    fun toActivityResult(result: uv5): ActivityResult = when {
        result is uv5.d -> z56.b(
            42,
            bundleOf("url" to result.a, "purpose" to result.b)
        )
        result is uv5.c -> z56.b(
            Activity.RESULT_OK,
            bundleOf("item" to result.a, "params" to result.b)
        )
        result == uv5.a.a -> z56.c(Activity.RESULT_CANCELED)
        result is uv5.b -> z56.b(
            13,
            bundleOf("exception" to result.a)
        )
        else -> throw e01()
    }

    fun appendAttributeValue(
        buf: StringBuffer,
        key: nm,
        oidSymbols: Hashtable<Any, Any>
    ) {
        // The symbol table is keyed by key.a; without an entry, key.a.a is written instead. The
        // value is always escaped through escapeDnValue, producing name=escaped.
        val sym = oidSymbols[key.a] as String?

        if (sym != null) {
            buf.append(sym)
        } else {
            buf.append(key.a.a)
        }
        buf.append('=')
        buf.append(escapeDnValue(key.b))
    }

    /**
     * Keeps only the low 8 bits of each char, so it reverses bytesToLatin1String for chars up to
     * 255; 'é' becomes -23, and chars above 255 lose their high bits.
     */
    fun stringToBytes(string: String): ByteArray {
        val bytes = ByteArray(string.length)
        for (i in bytes.indices) {
            bytes[i] = string[i].code.toByte()
        }
        return bytes
    }

    /**
     * Returns the exception to carry forward: the earlier one when the handler succeeds, or a
     * combined one when it throws.
     */
    fun <E> callUndeliveredHandler(
        onUndelivered: (E) -> Unit,
        value: E,
        caughtException: s68?
    ): s68? {
        return try {
            onUndelivered(value)
            caughtException
        } catch (ex: Throwable) {
            // undeliveredElementHandler threw exception
            if (caughtException == null || caughtException.cause === ex) {
                s68("Exception in undelivered element handler for $value", ex)
            } else {
                u2.h(caughtException, ex)
                caughtException
            }
        }
    }

    fun File.splitFile(): p33 {
        val path = this.path

        // Example with '/': "/a/b" gives root "/" and segments a, b; "a" gives an empty root and
        // one segment; "/" gives no segments.
        val rootLength = getPathRootLength(path)
        val rootName = path.substring(0, rootLength)
        val pathWithoutRoot = path.substring(rootLength)

        val segments = if (pathWithoutRoot.isEmpty()) emptyList()
        else pathWithoutRoot.split(File.separatorChar).map { File(it) }

        return p33(File(rootName), segments)
    }

    fun e61.cancelScope(cause: CancellationException?) {
        // A context without an element under s44.b.a cannot be cancelled, so this throws instead
        // of doing nothing.
        val job = this.coroutineContext.get(s44.b.a)
            ?: throw IllegalStateException(
                "Scope cannot be cancelled because it does not have a job: $this"
            )
        job.b(cause)
    }

    fun composeToSet(annotations: pg): p28 {
        // Empty annotations give the shared p28.c; otherwise a set holding a single rg entry is
        // built.
        return if (annotations.isEmpty()) {
            p28.c
        } else {
            p28.b.c(listOf(rg(annotations)))
        }
    }

    fun toCanonicalName(en: o): String {
        var tempName = escapeDnValue(en)
        // A value escaped into the '#' form is decoded back, and when the decoded object is a p0
        // its string is compared instead of the encoding. Decoding failures become wd1, and
        // IOExceptions become IllegalStateException.
        if (tempName.isNotEmpty() && tempName[0] == '#') {
            try {
                val dBytes = try {
                    wo3.a.a(tempName.length - 1, tempName)
                } catch (e: Exception) {
                    throw wd1("exception decoding Hex string: " + e.message, e)
                }
                val derObj = j0.p(dBytes)

                if (derObj is p0) {
                    tempName = derObj.string
                }
            } catch (ex: IOException) {
                throw IllegalStateException("unknown encoding in name: $ex")
            }
        }
        // Lowercasing comes before trimming, so names differing only in ASCII case compare equal.
        tempName = tempName.toLowerCaseAscii()
        if (tempName.length >= 2) {
            val lastCharPos = tempName.length - 1
            var leftIndex = 0

            // remove escaped spaces at the start and at the end
            while (leftIndex < lastCharPos
                && tempName[leftIndex] == '\\'
                && tempName[leftIndex + 1] == ' '
            ) leftIndex += 2

            // Example: backslash, space, "ab", backslash, space gives leftIndex 2 and rightIndex
            // 3, so only "ab" is kept.
            var rightIndex = lastCharPos
            while (rightIndex > leftIndex + 1
                && tempName[rightIndex - 1] == '\\'
                && tempName[rightIndex] == ' '
            ) rightIndex -= 2

            // if we shifted left or truncated through the right, copy the string
            if (leftIndex > 0 || rightIndex < lastCharPos) {
                tempName = tempName.substring(leftIndex, rightIndex + 1)
            }

            // collapse internal sequences of two or more spaces
            // to a single space
            if (tempName.indexOf("  ") >= 0) {
                val sb = StringBuffer()
                sb.append(tempName[0])
                var i = 1
                // prevWasSpace follows the last char read, not the last one kept, so a run of
                // three spaces keeps only its first: "a   b" becomes "a b".
                var prevWasSpace = tempName[0] == ' '
                while (i < tempName.length) {
                    val nextChar = tempName[i]
                    if (!prevWasSpace || nextChar != ' ') {
                        sb.append(nextChar)
                    }
                    ++i
                    prevWasSpace = nextChar == ' '
                }

                tempName = sb.toString()
            }
        }
        return tempName
    }

    /**
     * The cached entry in v24.d is used when present; otherwise bk1.g(this) builds one, and its
     * result is not stored here.
     */
    fun gh8.getCachedDescriptor(): ck1 = v24.d.get(this) as ck1? ?: bk1.g(this)

    fun rv5.getUid(): Uid = Uid.Companion.b(this)

    inline fun <T> Context.selectByUiMode(onTv: () -> T, onMobile: () -> T): T {
        // Only the television mode type chooses onTv; every other mode type, including watch or
        // car, chooses onMobile.
        val currentModeType = (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        return if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) onTv() else onMobile()
    }

    fun String.toLowerCaseAscii(
    ): String {
        val theChars = this.toCharArray()

        var lowerCaseNeeded = false

        theChars.forEachIndexed { index, element ->

            if ('A'.code <= element.code && 'Z'.code >= element.code) {
                // 'A' - 'a' is -32, so subtracting it adds 32. "AbC" becomes "abc", and non-ASCII
                // letters such as 'Ä' are left as they are.
                theChars[index] = (element.code - ('A' - 'a')).toChar()
                lowerCaseNeeded = true
            }

        }

        return when {
            // The receiver itself is returned when nothing changed, avoiding a copy.
            lowerCaseNeeded -> String(theChars)
            else -> this
        }

    }

    /**
     * Sizes 0 and 1 get fresh read-only lists; larger lists are the same ArrayList, trimmed and
     * returned as-is, so later changes through the original reference are visible.
     */
    fun <T> unmodifiableList(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.single())
        else -> list.apply { trimToSize() }
    }

    fun additionalActionToString(buf: String): String = "AdditionalActionResponse(rawValue=$buf)"

    fun String.parseIntOrNull(): b58? {
        dj7.a(10)
        val length = this.length
        if (length == 0) {
            return null
        }

        val firstChar = this[0]
        val start: Int
        // Any first char below '0', including '-', rejects the input unless it is a '+' followed
        // by more chars, so only non-negative values parse.
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') {
                return null
            }
            start = 1
        } else {
            start = 0
        }

        var result = 0
        var limitBeforeMultiply = 119304647

        for (i in start until length) {
            val digit = Character.digit(this[i].code, 10)
            if (digit < 0) {
                return null
            }
            // Once result passes the first limit, the limit tightens to Integer.divideUnsigned(-1,
            // 10), which is 429496729, the largest value that can be multiplied by 10 within
            // unsigned 32 bits; a second overrun returns null.
            if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 119304647) {
                    return null
                }
                limitBeforeMultiply = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            val previous = result * 10
            result = previous + digit
            // An unsigned wrap during the addition shows as a result smaller than previous, so
            // "4294967296" returns null while "4294967295" parses.
            if (Integer.compareUnsigned(result, previous) < 0) {
                return null
            }
        }
        return b58(result)
    }

    fun createLogEvent(
        scope: ur1,
        action: h92
    ): l11 {

        // Copies the scope's log id and data tag and the action's c() into a new l11.
        return l11(
            scope.logId,
            scope.dataTag.a,
            action.c()
        )

    }

    fun String.parseLongOrNull(): e58? {
        dj7.a(10)
        val length = this.length
        if (length == 0) {
            return null
        }

        val firstChar = this[0]
        val start: Int
        // Same sign rule as parseIntOrNull: a lone '+', or any other char below '0', gives null.
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') {
                return null
            }
            start = 1
        } else {
            start = 0
        }

        val radix = 10L
        var result = 0L
        var limitBeforeMultiply = 512409557603043100L

        for (i in start until length) {
            val digit = Character.digit(this[i].code, 10)
            if (digit < 0) {
                return null
            }
            if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 512409557603043100L) {
                    return null
                }
                // The tightened limit is 1844674407370955161, the largest value whose times ten
                // still fits in unsigned 64 bits.
                limitBeforeMultiply = java.lang.Long.divideUnsigned(-1L, radix)
                if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            val previous = result * radix
            // The digit is widened without sign; a wrapped sum compares below previous and returns
            // null.
            result = (digit.toLong() and 0xffffffffL) + previous
            if (java.lang.Long.compareUnsigned(result, previous) < 0) {
                return null
            }
        }
        return e58(result)
    }

    @Throws(IOException::class)
    fun writeUtf8(
        chars: CharArray,
        stream: ByteArrayOutputStream
    ) {
        var cp: Int

        var i = 0
        while (i < chars.size) {
            val ch = chars[i]
            // One byte below 0x80, two below 0x800, and three for all other chars outside the
            // surrogate range. 'é' (0xE9) becomes 0xC3 0xA9.
            if (ch < 0x80.toChar()) {
                stream.write(ch.code)
            } else if (ch < 0x800.toChar()) {
                stream.write((ch.code shr 6) or 0xC0)
                stream.write(ch.code and 0x3F or 0x80)
            } else if (ch < 0xd800.toChar() || ch > 0xdfff.toChar()) {
                stream.write((ch.code shr 12) or 0xE0)
                stream.write(ch.code shr 6 and 0x3F or 0x80)
                stream.write(ch.code and 0x3F or 0x80)
            } else {
                // surrogate pair

                if (i + 1 < chars.size) {
                    i++
                    val t = chars[i]

                    // The first char of a pair must be a high surrogate; a low surrogate first
                    // throws IllegalStateException.
                    check(!(ch > 0xdbff.toChar()))
                    {
                        "invalid UTF-16 codepoint"
                    }

                    // Example: D83D, DE00 gives (0x3D shl 10) or 0x200 = 0xF600, plus 0x10000 =
                    // 0x1F600, written as F0 9F 98 80.
                    cp = (ch.code and 0x3ff shl 10) or (t.code and 0x3ff)
                    cp += 0x10000

                    stream.write((cp shr 18) or 0xF0)
                    stream.write(cp shr 12 and 0x3F or 0x80)
                    stream.write(cp shr 6 and 0x3F or 0x80)
                    stream.write(cp and 0x3F or 0x80)

                } else {
                    // A high surrogate with no following char also throws.
                    error("invalid UTF-16 codepoint")
                }
            }
            ++i
        }
    }

    fun runCoroutine(block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        // the same coroutine serves as both the receiver and the completion
        val coroutine = nx6(continuation, continuation.context)
        return startUndispatchedCoroutine(coroutine, coroutine, block)
    }

    /**
     * Bit 4 of c selects the inline type f, and bit 8 selects a typeTable lookup by id g; with
     * neither set, error throws.
     */
    fun xa6.valueParameterType(
        typeTable: d48
    ): ta6 = when {
        (this.c and 4) == 4 -> this.f
        (this.c and 8) == 8 -> typeTable.a(this.g)
        else -> error("No type in ProtoBuf.ValueParameter")
    }

    /**
     * Calls c on a fresh f04 with the arguments in reverse order and wraps the negation of its c()
     * result in ud0.
     */
    override fun c(variable1: cd8, variable2: cd8): cd8 {
        return ud0(!f04().c(variable2, variable1).c())
    }

    fun throwUnsupported(message: String): Nothing {
        throw UnsupportedOperationException(message)
    }

    /**
     * Returning Nothing lets callers use these after an elvis or cast, as asJsonObject does; the
     * message names the runtime class of value.
     */
    fun throwNotOfType(type: String, value: i64): Nothing {
        throw IllegalArgumentException("Element ${value::class} is not a $type")
    }

    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    fun e61.isActive(): Boolean {
        // A context without an element under s44.b.a counts as active.
        return this.coroutineContext.get(s44.b.a)?.a() ?: true
    }

    /**
     * Returns the index, 0 to 5, of the scheme with the lowest estimated cost for the rest of s,
     * given the current scheme in penalties. At the end of the input, the current scheme is kept.
     */
    fun findBreakPosition(s: String, start: Int, penalties: Int): Int {
        if (start >= s.length) {
            return penalties
        }
        val demerits: FloatArray
        // Starting costs: from scheme 0 the others cost 1, and 5 costs 1.25. From any other scheme
        // every cost is one higher, and the current scheme starts at 0, so staying is favoured.
        if (penalties == 0) {
            demerits = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            demerits = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
            demerits[penalties] = 0f
        }

        var charsProcessed = 0
        while (true) {
            // At the end of the input, ceilings decide. Scheme 0 wins any tie for the lowest;
            // otherwise a sole minimum of 5, 4, 2 or 3 wins, in that order, and every other case
            // returns 1.
            if (start + charsProcessed == s.length) {
                val minimumCounts = ByteArray(6)
                val dividers = IntArray(6)
                val divider = computeMinCeilCounts(demerits, dividers, minimumCounts)
                val totalCountsCount = minimumCounts.sum()

                if (dividers[0] == divider) {
                    return 0
                }
                if (totalCountsCount == 1 && minimumCounts[5] > 0) {
                    return 5
                }
                if (totalCountsCount == 1 && minimumCounts[4] > 0) {
                    return 4
                }
                if (totalCountsCount == 1 && minimumCounts[2] > 0) {
                    return 2
                }
                if (totalCountsCount == 1 && minimumCounts[3] > 0) {
                    return 3
                }
                return 1
            }

            val c = s[start + charsProcessed]
            charsProcessed++
            if (c in '0'..'9') {
                // Scheme 0 charges half per digit; for other chars the cost is first rounded up,
                // so a pending half digit is never shared with them.
                demerits[0] += 0.5f
            } else if (isExtendedLatin(c)) {
                demerits[0] = Math.ceil(demerits[0].toDouble()).toFloat() + 2f
            } else {
                demerits[0] = Math.ceil(demerits[0].toDouble()).toFloat() + 1f
            }
            if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                demerits[1] += 0.6666667f
            } else if (isExtendedLatin(c)) {
                demerits[1] += 2.6666667f
            } else {
                demerits[1] += 1.3333334f
            }
            if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                demerits[2] += 0.6666667f
            } else if (isExtendedLatin(c)) {
                demerits[2] += 2.6666667f
            } else {
                demerits[2] += 1.3333334f
            }
            if (isSafeChar(c)) {
                demerits[3] += 0.6666667f
            } else if (isExtendedLatin(c)) {
                demerits[3] += 4.3333335f
            } else {
                demerits[3] += 3.3333333f
            }
            if (c >= ' ' && c <= '^') {
                demerits[4] += 0.75f
            } else if (isExtendedLatin(c)) {
                demerits[4] += 4.25f
            } else {
                demerits[4] += 3.25f
            }
            // Scheme 5 costs exactly one per char, whatever the char.
            demerits[5] += 1f

            // From the fourth char on, a clear winner ends the scan early. Example: "1234" from
            // scheme 0 gives ceilings 2, 4, 4, 4, 4, 6, so 0 is returned.
            if (charsProcessed >= 4) {
                val dividers = IntArray(6)
                val minimumCounts = ByteArray(6)
                computeMinCeilCounts(demerits, dividers, minimumCounts)
                val totalCountsCount = minimumCounts.sum()

                val minimum = dividers[0]
                val lineCost = dividers[5]
                if (minimum < lineCost &&
                    minimum < dividers[1] &&
                    minimum < dividers[2] &&
                    minimum < dividers[3] &&
                    minimum < dividers[4]
                ) {
                    return 0
                }
                if (lineCost < minimum) {
                    return 5
                }
                // When no scheme from 1 to 4 ties the lowest, scheme 5 wins.
                if (minimumCounts[1] + minimumCounts[2] + minimumCounts[3] + minimumCounts[4] == 0) {
                    return 5
                }
                if (totalCountsCount == 1 && minimumCounts[4] > 0) {
                    return 4
                }
                if (totalCountsCount == 1 && minimumCounts[2] > 0) {
                    return 2
                }
                if (totalCountsCount == 1 && minimumCounts[3] > 0) {
                    return 3
                }
                // Scheme 1 must beat each other rival by more than one and not lose to scheme 3;
                // on a tie with 3, the lookahead below decides.
                if (dividers[1] + 1 < minimum && dividers[1] + 1 < lineCost && dividers[1] + 1 < dividers[4] &&
                    dividers[1] + 1 < dividers[2]
                ) {
                    if (dividers[1] < dividers[3]) {
                        return 1
                    }
                    if (dividers[1] == dividers[3]) {
                        // The scan returns 3 if '\r', '*' or '>' comes before any char outside
                        // isSafeChar; otherwise it returns 1.
                        var lookahead = start + charsProcessed + 1

                        while (lookahead < s.length) {
                            val l = s[lookahead]
                            if (l == '\r' || l == '*' || l == '>') {
                                return 3
                            } else if (!isSafeChar(l)) {
                                break
                            }
                            lookahead += 1
                        }
                        return 1
                    }
                }
            }
        }
    }

    /**
     * Bit 0x100 of c_4 selects the inline type m, and bit 0x200 selects a typeTable lookup by id
     * n; with neither set, the result is null.
     */
    fun ta6.expandedType(
        typeTable: d48
    ): ta6? = when {
        (this.c_4 and 0x100) == 0x100 -> this.m
        (this.c_4 and 0x200) == 0x200 -> typeTable.a(this.n)
        else -> null
    }

    /**
     * Unknown codes and null fall back to 1, the same code as "unknown_error".
     */
    fun toPaymentErrorCode(code: String?): Int = when (code) {
        "limit_exceeded" -> 9
        "authorization_reject" -> 11
        "fail_3ds" -> 6
        "not_enough_funds" -> 10
        "unknown_error" -> 1
        else -> 1
    }

    fun createEmptyState(multiStateBottomSheetExpanded: Boolean): ou6 = when {
        // The expanded bottom sheet gets a u08; every other case gets an fd5.
        multiStateBottomSheetExpanded -> u08()
        else -> fd5()
    }

    /**
     * Satisfies the j60 or fz7 contract by returning zg1.a.
     */
    override fun a(): ez7 = zg1.a

    /**
     * Chars below '~' are looked up in xp0.b by code; '~' and every higher char give 0.
     */
    fun Char.toCharOrFail(): Byte = if (this < '~') xp0.b[code] else 0

    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        return when {
            // Identical references, including two nulls, compare equal; a single null sorts first.
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }

    /**
     * Anything that is not a digit or a lowercase hex letter is treated as uppercase, so callers
     * must pass validated hex digits; 'F' gives 15.
     */
    fun hexDigitValue(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            else -> c - 'A' + 10
        }
    }

    /**
     * Narrows to Float and bounds the value through zv4.s with -1 and 1; null stays null.
     */
    fun Double?.toFloatOrNull(): Float? = this?.let { zv4.s(it.toFloat(), -1f, 1f) }

    /**
     * The chars scheme 3 counts cheaply in findBreakPosition: '\r', '*', '>', space, digits and
     * uppercase letters.
     */
    fun isSafeChar(c: Char): Boolean {
        return (c == '\r'
                || c == '*'
                || c == '>'
                || c == ' '
                || c in '0'..'9'
                || c in 'A'..'Z')
    }

    fun Double.toColorComponent(): Int = when {
        // Maps 0..1 onto 0..255 with rounding: 0.5 gives 127.5 + 0.5 = 128; values outside the
        // range throw.
        this < 0 || this > 1 -> throw IllegalArgumentException()
        else -> (this * 0xff + .5f).toInt()
    }

    fun <T> AbstractCollection<T>.addIfNotNull(element: T?) {
        // Null elements are skipped, so the collection never receives null through this call.
        if (element != null) {
            add(element)
        }
    }

    fun getIntSystemProperty(
        propertyName: String,
        defaultValue: Int,
        from: Int = 1,
        until: Int = Int.MAX_VALUE
    ): Int {
        // The range defaults to 1..Int.MAX_VALUE and is checked as Long before toInt, so the
        // narrowing cannot overflow; defaultValue itself is not range-checked.
        return getSystemPropertyLong(
            defaultValue.toLong(), from.toLong(),
            until.toLong(), propertyName
        ).toInt()
    }

}
