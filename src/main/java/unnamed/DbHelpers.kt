/*
 * Stateless helpers grouped in one object. They cover names of serial descriptors, estimating a
 * bitmap's byte size, getting a cancellable continuation, random ints in an inclusive range,
 * SQLite writes that log errors and return -1, choosing between two enum tabs, turning an
 * AccountRow into ContentValues, and a ValueCombiner that negates an evaluation.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build

import com.yandex.passport.internal.AccountRow

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

object DbHelpers : ValueCombiner {
  val RESUME_TOKEN = NamedSymbol("RESUME_TOKEN")

  /**
   * Returned for every null or empty list, so those calls allocate nothing.
   */
  val EMPTY_ARRAY = arrayOf<SerialDescriptor>()

  fun SerialDescriptor.toSet(): Set<String> {
    // Providers that already hold a name set return it directly; otherwise each element name is
    // collected, and duplicates collapse into one entry.
    if (this is StringSetProvider) return names
    val result = HashSet<String>(getElementCount())
    repeat(getElementCount()) {
      result += getElementName(it)
    }
    return result
  }

  fun List<SerialDescriptor>?.toTypedArray(): Array<SerialDescriptor> {
    if (isNullOrEmpty()) return EMPTY_ARRAY
    return Array(size) { this[it] }
  }

  fun allocationSize(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
      // check(false) always throws IllegalStateException, so recycled bitmaps never get a size.
      check(false) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" }
    }

    return try {
      bitmap.allocationByteCount
    } catch (e: Exception) {
      // Fall back to estimating the size from the dimensions and the pixel format.
      val pixelSize = when (bitmap.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16) 8 else 4
      }
      // For example a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes. RGBA_F16 exists
      // only from API 26, hence the SDK check.
      bitmap.width * bitmap.height * pixelSize
    }
  }

  fun resolveContinuationResult(delegate: Continuation<*>): CancellableContinuation2<*> {
    if (delegate !is ReusableDispatchedContinuation) return CancellableContinuation2<Any?>(
      1,
      delegate
    )

    // A reusable delegate gives back an existing continuation when it can be claimed and reset;
    // otherwise a new one is made with 2 as first argument, whereas non-reusable delegates get 1.
    return delegate.claimReusableContinuation()?.takeIf { it.resetStateReusable() } ?: CancellableContinuation2<Any?>(
      2,
      delegate
    )
  }

  fun TypedParent.asKClass(): FailureHandler {
    val result = classifier()
    if (result !is FailureHandler) error("Only KClass supported as classifier, got $result")
    return result
  }

  fun Random.nextIntInRange(sx: IntRange): Int {
    if (sx.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $sx")
    return when {
      // nextInt's upper bound is exclusive, so 1..3 calls nextInt(1, 4). When last is
      // Int.MAX_VALUE, last + 1 would overflow, so 0..MAX uses nextInt(-1, MAX) + 1. Only the full
      // Int range falls to nextInt().
      sx.last < Int.MAX_VALUE -> nextInt(sx.first, sx.last + 1)
      sx.first > Int.MIN_VALUE -> nextInt(sx.first - 1, sx.last) + 1
      else -> this.nextInt()
    }
  }

  fun SQLiteDatabase.insertOrLog(table: String, nullColumnHack: String?, values: ContentValues): Long {
    return try {
      insertOrThrow(table, nullColumnHack, values)
    } catch (e: SQLException) {
      // A failed insert returns -1 instead of throwing; it is logged only when the logger is
      // enabled.
      if (Logger.isEnabled()) Logger.log(LogLevel.ERROR, null, "Error inserting", e)
      -1
    }
  }

  fun SQLiteDatabase.replaceOrLog(table: String, values: ContentValues): Long {
    return try {
      replaceOrThrow(table, null, values)
    } catch (e: SQLException) {
      if (Logger.isEnabled()) Logger.log(LogLevel.ERROR, null, "Error replacing", e)
      -1
    }
  }

  fun <T: Enum<T>> resolveSelection(
    set: Set<T>,
    tab1: T,
    tab2: T,
    initial: Any?,
    allMode: Boolean
  ): Any? {
    return if (allMode) {
      val newInitial = when {
        tab1 in set -> tab1
        tab2 in set -> tab2
        else -> null
      }
      // For example, with set {tab1, tab2} and initial tab2 the result is null. With set {tab2}
      // and no initial the result is tab2. Any other initial is kept as is.
      if (newInitial == tab1 && initial == tab2) null else initial ?: newInitial
    } else {
      (if (initial != null) (set + initial).toSnapshot() else set).selectOne()
    }
  }

  fun CoroutineScope.coroutineScopeOf(): ContextScope {
    // The job may be null when the context has none.
    val job = coroutineContext[CancellableTask]
    return createScope(coroutineContext + MusicPlayerSource(job))
  }

  fun toContentValues(row: AccountRow): ContentValues {
    val values = ContentValues()
    values.put("name", row.name)
    values.put("master_token_value", row.masterTokenValue)
    values.put("uid", row.uid)
    values.put("user_info_body", row.userInfoBody)
    values.put("user_info_meta", row.userInfoMeta)
    values.put("stash_body", row.stashBody)
    values.put("legacy_account_type", row.legacyAccountType)
    values.put("legacy_affinity", row.legacyAffinity)
    values.put("legacy_extra_data_body", row.legacyExtraDataBody)
    return values
  }

  override fun combine(variable1: TypedValue2, variable2: TypedValue2): TypedValue2 {
    // Returns the inverse of evaluating both values with mode 2.
    return BooleanValue(!SerialDescriptors.evaluate(variable1, variable2, 2).isTrue())
  }

  fun Cursor.getBooleanColumn(columnName: String): Boolean {
    // Any positive stored int reads as true; zero and negatives read as false.
    return getInt(getColumnIndexOrThrow(columnName)) > 0
  }
}
